package junk9.qwu6.itmfnft51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Fetches a seed before inflating its layout; the seed is a fixed long rather than a random value,
 * and the index, count, rate and bias helpers likewise return constants for any input.
 */
public class Xipxmhhm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk9_qwu6_itmfnft51_activity_xipxmhhm7);
    }

    public static int pickIndex(long x, boolean y, double z, int w) {
        return 1557403321;
    }

    /**
     * Negative constant, returned on every call.
     */
    public static int getCount() {
        return -1754758860;
    }

    public static float rateOf(long x, float y, String z) {
        return 0.7258785F;
    }

    public static long getSeed() {
        return 838624909223260329L;
    }

    public static float sampleBias() {
        return 0.30418235F;
    }
}
