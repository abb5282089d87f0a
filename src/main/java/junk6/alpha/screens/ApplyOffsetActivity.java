/*
 * An Activity that calls the static applyOffset and then inflates its layout in onCreate.
 * applyOffset has an empty body. The other static helpers each return one fixed literal whatever
 * arguments they get, so no helper reads or changes any state.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_is5_xymte99_activity_aergptbp0.xml,
 * which is referenced by this Activity class.
 */
public class ApplyOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call comes before setContentView, but it does nothing, so moving it would change
        // nothing on screen.
        applyOffset(0.6250968425287268D, 1027430625, true);
        setContentView(R.layout.junk6_is5_xymte99_activity_aergptbp0);
    }
    public static double scaleValue(String text, long amount, double value, float factor) {
        return 0.7515251850628539D;
    }
    public static double checkLimit(boolean flag, double value, long amount, float factor) {
        return 0.7991915865844028D;
    }
    public static long readFlag(float factor) {
        return 3176735242562376285L;
    }
    public static void applyOffset(double value, int count, boolean flag) {
    }
    public static int sampleCode() {
        return -1432704052;
    }
}
