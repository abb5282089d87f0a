/*
 * Sets one layout in onCreate after calling recordMetric, which has an empty body. The boolean
 * helpers return fixed answers: isKnownKey is true for any key, while checkBounds, isWithinRange
 * and matchesPair are false for any input.
 */
package junk7.vaqc1.tbpvksvxfwwww24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qudvnxhx7Activity extends Activity {

    public static boolean isKnownKey(String key) {
        return true;
    }

    /**
     * Gives false even when value lies between low and high, for example 5 with low 1 and high 10.
     */
    public static boolean checkBounds(long value, double amount, long low, long high) {
        return false;
    }

    public static void recordMetric(double first, int count, double second, float factor) {
    }

    public static boolean isWithinRange(double first, int count, double second) {
        return false;
    }

    public static boolean matchesPair(String text, String otherText) {
        return false;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is recorded, so this call leaves no state behind.
        recordMetric(0.024002556694542432, -1466929597, 0.5657712720552988, 0.8500033F);
        setContentView(R.layout.junk7_vaqc1_tbpvksvxfwwww24_activity_qudvnxhx7);
    }
}
