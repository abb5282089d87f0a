/*
 * Displays its layout on creation after calling a helper that returns a fixed string. The
 * remaining helpers return fixed numbers, except recordSample, which does nothing.
 */
package junk4.nxo2.ycxxxgyq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Alqjpgooc6Activity extends Activity {
    /**
     * The argument is never read, so passing null gives the same result as "ned".
     */
    public static String describeInput(String sourceString1) {
        return "ycvguec";
    }

    public static float readWeight() {
        return 0.42993605F;
    }

    public static float scaleFactor(long sourceLong1) {
        return 0.7970286F;
    }

    public static void recordSample(double sourceDouble1) {
    }

    public static double readRate() {
        return 0.6659571092629191;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeInput("ned");
        setContentView(R.layout.junk4_nxo2_ycxxxgyq10_activity_alqjpgooc6);
    }
}
