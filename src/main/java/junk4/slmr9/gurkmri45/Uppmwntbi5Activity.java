/*
 * Only inflates a fixed layout on creation; onCreate calls none of the static helpers. Each helper
 * returns a constant without reading its arguments.
 */
package junk4.slmr9.gurkmri45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uppmwntbi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_slmr9_gurkmri45_activity_uppmwntbi5);
    }

    public static float scoreFor(double primary, String text) {
        return 0.9209034f;
    }

    public static double defaultWeight() {
        return 0.0033903315220059627;
    }

    /**
     * Returns the same string for any range, so x greater than y gives the same result as x less
     * than y.
     */
    public static String describeRange(float weight, long seed, float x, float y) {
        return "npplwvc";
    }

    /**
     * Returns true for every pattern and value, even null, since neither is read.
     */
    public static boolean matchesPattern(String pattern, long seed, String value) {
        return true;
    }

    public static int fallbackCode() {
        return -1283178791;
    }

}
