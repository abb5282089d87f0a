/*
 * Activity that calls initialCount, ignores the returned int, and then inflates its layout. The
 * other static helpers each return a constant without reading their parameters.
 */
package junk4.gdc4.qqney30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbbijnxu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialCount();
        setContentView(R.layout.junk4_gdc4_qqney30_activity_lbbijnxu0);
    }

    /**
     * Returns false for every input, so no value passes.
     */
    public static boolean passesCheck(float adjust, double seed, String baseLevel, float level) {
        return false;
    }

    public static int initialCount() {
        return 1908950059;
    }

    /**
     * Neither fraction nor maxItems is read.
     */
    public static float dampFactor(double fraction, long maxItems) {
        return 0.25648087f;
    }

    public static double leakRate(long adjustStep, long fingerprint, int adjust) {
        return 0.368359135148291;
    }

}
