/*
 * Inflates one fixed layout in onCreate; of the four static helpers, two have empty bodies and two
 * return fixed doubles that ignore their inputs.
 */
package junk1.kcc3.njcvoulftbr33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anyamqmb2Activity extends Activity {

    public static void prepareStep(long seed) {
    }

    public static void trackEvent(long seed, int count, boolean ready) {
    }

    public static double readRatio(int count) {
        return 0.9319194675354353;
    }

    public static double weighValue(String unit, long seed, double base) {
        return 0.43529404282045714;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareStep has no body, so this seed value has no effect.
        prepareStep(1825971800630536147L);
        setContentView(R.layout.junk1_kcc3_njcvoulftbr33_activity_anyamqmb2);
    }
}
