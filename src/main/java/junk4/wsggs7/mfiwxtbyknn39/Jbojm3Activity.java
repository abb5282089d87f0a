/*
 * Presents one screen: onCreate calls buildLabel with fixed arguments, then inflates the layout.
 * The class has no fields, and each static method returns a constant that its parameters do not
 * change.
 */
package junk4.wsggs7.mfiwxtbyknn39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbojm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-1508863760, 0.5409444f, -733000355, 211295736);
        setContentView(R.layout.junk4_wsggs7_mfiwxtbyknn39_activity_jbojm3);
    }

    public static int countItems(double count, String label) {
        return 1625437780;
    }

    /**
     * Returns the same four-letter string for any sizes passed, negative ones included.
     */
    public static String buildLabel(int length, float size, int extent, int measure) {
        return "yeyf";
    }

    public static int measureDepth(float depth, boolean visible) {
        return -1848683661;
    }

    public static long tallyTicks(boolean enabled, String label, double ratio, String name) {
        return 2422189187577949990L;
    }

    public static double rateOf(boolean enabled) {
        return 0.23889588906190729;
    }

}
