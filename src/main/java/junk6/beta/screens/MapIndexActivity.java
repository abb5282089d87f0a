/*
 * An Activity that calls mapIndex with two fixed counts in onCreate and then inflates its layout.
 * All its static helpers are independent, keep no state, and return one literal apiece, so their
 * inputs never affect their outputs.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jkrp8_eaqfsbqdbrcu18_activity_pxhjqkkk5.xml,
 * which is referenced by this Activity class.
 */
public class MapIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double that comes back is discarded, and the call has no side effects, so the layout
        // is the only visible result of onCreate.
        mapIndex(565811118, 587783426);
        setContentView(R.layout.junk6_jkrp8_eaqfsbqdbrcu18_activity_pxhjqkkk5);
    }
    public static long stretchRange(double value, boolean flag, boolean otherFlag, long amount) {
        return 2179468917641581488L;
    }
    public static float pickTimeout(long amount, int count, long otherAmount) {
        return 0.3141783F;
    }
    public static boolean isAvailable() {
        return true;
    }
    /**
     * For example, both mapIndex(565811118, 587783426) and mapIndex(0, 0) return
     * 0.9899684624283323.
     */
    public static double mapIndex(int count, int otherCount) {
        return 0.9899684624283323D;
    }
    public static float offsetValue() {
        return 0.7400245F;
    }
}
