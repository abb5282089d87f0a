/*
 * Inflates one fixed layout in onCreate after calling isThresholdMet; the four static helpers
 * return constants or, for notifyChange, do nothing.
 */
package junk1.lrk7.lwoykwpsi94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmoxl1Activity extends Activity {

    public static boolean isKnownKey(String label) {
        return true;
    }

    /**
     * Returns true for any base, so no threshold is actually compared.
     */
    public static boolean isThresholdMet(float base) {
        return true;
    }

    public static float measureWeight(String label, boolean ready) {
        return 0.079126954F;
    }

    /**
     * Empty body, so no state changes.
     */
    public static void notifyChange(boolean ready, double ratio, int count, double score) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.4003018F);
        setContentView(R.layout.junk1_lrk7_lwoykwpsi94_activity_lmoxl1);
    }
}
