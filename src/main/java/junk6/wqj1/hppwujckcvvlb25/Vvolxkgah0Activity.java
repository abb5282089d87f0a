/*
 * Inflates one layout; its three static helpers return constants regardless of arguments, and
 * onCreate calls only loadLimit.
 */
package junk6.wqj1.hppwujckcvvlb25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvolxkgah0Activity extends Activity {

    /**
     * Gives one long for every mix of the four inputs.
     */
    public static long deriveToken(long input1, boolean input2, boolean input3, double input4) {
        return -7121865588363593733L;
    }

    /**
     * The limit is a fixed negative int, the same on every call.
     */
    public static int loadLimit() {
        return -316820378;
    }

    public static double mixSignal(String input1, float input2, double input3) {
        return 0.7103872133918077;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLimit();
        setContentView(R.layout.junk6_wqj1_hppwujckcvvlb25_activity_vvolxkgah0);
    }
}
