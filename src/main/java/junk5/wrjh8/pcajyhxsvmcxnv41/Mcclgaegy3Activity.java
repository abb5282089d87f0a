/*
 * Shows a screen after calling a range-check helper; each of the three helpers returns a fixed
 * value and ignores its arguments.
 */
package junk5.wrjh8.pcajyhxsvmcxnv41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcclgaegy3Activity extends Activity {
    /**
     * Returns true for any bounds and count, even when the first bound is greater than the second.
     */
    public static boolean checkRange(float first, float second, int count) {
        return true;
    }
    /**
     * Returns one fixed long; the four doubles are not summed.
     */
    public static long sumSpan(double first, double second, double third, double fourth) {
        return 5321636546855225483L;
    }
    /**
     * Returns the same double for every count and value.
     */
    public static double scaleValue(int count, float value) {
        return 0.7870449482208391;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkRange(0.9648278f, 0.25344694f, -1272508837);

        setContentView(R.layout.junk5_wrjh8_pcajyhxsvmcxnv41_activity_mcclgaegy3);
    }
}
