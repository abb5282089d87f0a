/*
 * Inflates a fixed layout on creation after calling estimateWeight, whose value is not stored.
 * Both helpers return constants.
 */
package junk4.slmr9.gurkmri45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccmwosjx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(0.42697793f, 2041591386, -2648946700549738903l, false);
        setContentView(R.layout.junk4_slmr9_gurkmri45_activity_ccmwosjx6);
    }

    /**
     * Returns the same double for any bias, whether adjust is true or false.
     */
    public static double estimateWeight(float ignored, int unused, long bias, boolean adjust) {
        return 0.308777622070442;
    }

    /**
     * Returns one fixed long for any pair of numbers.
     */
    public static long tokenFor(double a, float b) {
        return 647409374869010591l;
    }

}
