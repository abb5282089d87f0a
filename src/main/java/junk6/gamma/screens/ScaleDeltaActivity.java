/*
 * An Activity whose onCreate calls scaleDelta with a fixed value and text and then inflates its
 * layout. Each static helper returns one fixed literal whatever arguments it gets, and none of
 * them keeps state.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jwxxc1_mrfgn87_activity_ahiqy1.xml,
 * which is referenced by this Activity class.
 */
public class ScaleDeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and scaleDelta has no side effects.
        scaleDelta(0.4908550872125771D, "juwrxjuad");
        setContentView(R.layout.junk6_jwxxc1_mrfgn87_activity_ahiqy1);
    }
    public static int fetchLimit() {
        return -157205493;
    }
    public static String chooseTag(boolean flag, boolean otherFlag) {
        return "ixvheyjm";
    }
    /**
     * For example, scaleDelta(0.4908550872125771, any text) returns 0.6977438474831599, which is
     * not derived from value.
     */
    public static double scaleDelta(double value, String text) {
        return 0.6977438474831599D;
    }
    public static boolean isStale(boolean flag, double value, long amount) {
        return false;
    }
    public static boolean isActive() {
        return true;
    }
}
