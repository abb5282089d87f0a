/*
 * Shows a screen after one call to a helper; each of the four helpers returns a fixed value and
 * reads none of its arguments.
 */
package junk5.ul8.pyhadhxwoutg31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgvgd2Activity extends Activity {
    /**
     * Returns the same string for any flag, counts and value.
     */
    public static String formatKey(boolean flag, int count, float value, int otherCount) {
        return "mtdxpnjno";
    }
    /**
     * Returns one fixed int regardless of amount, count or value.
     */
    public static int clampIndex(double amount, int count, float value) {
        return 1689497946;
    }
    /**
     * Returns a fixed negative long; nothing is summed from the arguments.
     */
    public static long accumulateTotal(int count, double amount) {
        return -359010463537189005L;
    }
    /**
     * Returns false for every float, including NaN.
     */
    public static boolean isValid(float value) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accumulateTotal(144875719, 0.15867819721752685);

        setContentView(R.layout.junk5_ul8_pyhadhxwoutg31_activity_wgvgd2);
    }
}
