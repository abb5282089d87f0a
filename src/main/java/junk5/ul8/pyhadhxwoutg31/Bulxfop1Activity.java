/*
 * Shows a screen after one call to a stateless helper; each of the four helpers either returns a
 * fixed value or does nothing.
 */
package junk5.ul8.pyhadhxwoutg31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bulxfop1Activity extends Activity {
    public static double computeFactor() {
        return 0.5210709299319558;
    }
    /**
     * Returns the same string for every count.
     */
    public static String labelFor(int count) {
        return "vaxq";
    }
    /**
     * Returns one fixed int; none of the four arguments is read.
     */
    public static int mixIndex(double amount, int count, int otherCount, float value) {
        return 1279125874;
    }
    /**
     * Has an empty body, so it writes nothing.
     */
    public static void flushBuffer(int count, long number) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixIndex(0.5448176637452342, 1742671148, -1249340057, 0.037089705f);

        setContentView(R.layout.junk5_ul8_pyhadhxwoutg31_activity_bulxfop1);
    }
}
