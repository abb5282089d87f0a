/*
 * Shows a screen: on creation it calls one static helper, then inflates its own layout; the
 * helpers keep no state.
 */
package junk5.qv8.moiacxctw29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhndlspyq2Activity extends Activity {
    /**
     * Returns false for every input.
     */
    public static boolean isReady(float value, long first, long second) {
        return false;
    }
    /**
     * Gives the same long constant whatever text or flag is passed, so repeated calls never
     * differ.
     */
    public static long createKey(String text, boolean flag) {
        return 5382871964621739821L;
    }
    public static void recordSample(long number, double amount) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set, but it only returns a constant, so the order has no
        // visible effect.
        createKey("tdwodwnr", false);

        setContentView(R.layout.junk5_qv8_moiacxctw29_activity_fhndlspyq2);
    }
}
