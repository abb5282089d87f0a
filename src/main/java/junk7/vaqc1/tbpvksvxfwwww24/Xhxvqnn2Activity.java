/*
 * Shows one layout when created, after calling readScale and discarding its float. Of the five
 * helpers, three return literal numbers and two, logMessage and emitEvent, have empty bodies; none
 * depends on its arguments.
 */
package junk7.vaqc1.tbpvksvxfwwww24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhxvqnn2Activity extends Activity {

    public static float scaleReading(double reading) {
        return 0.48171288F;
    }

    public static float readScale(boolean flag) {
        return 0.0037456155F;
    }

    public static void logMessage(String text, boolean flag, String otherText) {
    }

    public static void emitEvent(float factor, long value, int count, String text) {
    }

    /**
     * The four inputs are not summed, so any combination, including values whose sum would
     * overflow an int, gives the same double.
     */
    public static double sumWeights(int first, int second, long value, int third) {
        return 0.11251627399752007;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true instead of false would yield the same result.
        readScale(false);
        setContentView(R.layout.junk7_vaqc1_tbpvksvxfwwww24_activity_xhxvqnn2);
    }
}
