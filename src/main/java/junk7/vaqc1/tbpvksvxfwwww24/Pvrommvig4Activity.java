/*
 * Displays one layout after calling pickSlot and discarding its result. Every helper returns a
 * literal or has an empty body, independent of its arguments, so hashText accepts null strings.
 */
package junk7.vaqc1.tbpvksvxfwwww24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvrommvig4Activity extends Activity {

    public static int pickSlot(int slot, float factor, double amount) {
        return -65807571;
    }

    /**
     * The low and high bounds are never compared, so reversed or equal bounds give the same
     * double.
     */
    public static double measureSpread(boolean first, boolean second, float low, float high) {
        return 0.17671328974785194;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(-1615519705, 0.9968473F, 0.2402245956971678);
        setContentView(R.layout.junk7_vaqc1_tbpvksvxfwwww24_activity_pvrommvig4);
    }

    /**
     * The body is empty; nothing is logged or stored.
     */
    public static void logSample(double amount, int count, float factor) {
    }

    public static long hashText(String text, boolean flag, String otherText) {
        return 7351322960779414528L;
    }
}
