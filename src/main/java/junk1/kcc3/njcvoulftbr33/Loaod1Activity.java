/*
 * Inflates one fixed layout in onCreate, then calls estimateCost; the four static helpers return
 * fixed values or, for reset, do nothing.
 */
package junk1.kcc3.njcvoulftbr33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Loaod1Activity extends Activity {

    /**
     * Always false, so any caller gating on it takes the not-eligible path.
     */
    public static boolean isEligible(int count, double ratio, boolean ready, float base) {
        return false;
    }

    public static double estimateCost(float base, String label, int count) {
        return 0.4893858239166239;
    }

    public static void reset() {
    }

    public static float adjustRate(float base, double ratio) {
        return 0.55713814F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kcc3_njcvoulftbr33_activity_loaod1);
        estimateCost(0.74867916F, "gfj", 1940607991);
    }
}
