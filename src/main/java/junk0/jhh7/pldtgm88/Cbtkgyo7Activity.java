/*
 * Activity that calls logMetrics and then inflates its layout. getScale, mixSeed, getStamp and
 * buildKey each return one constant regardless of their parameters.
 */
package junk0.jhh7.pldtgm88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cbtkgyo7Activity extends Activity {

    public static float getScale(boolean flag, float ratio, String text) {
        return 0.7504531f;
    }

    /**
     * logMetrics does nothing, so the call in onCreate produces no output.
     */
    public static void logMetrics(float ratio, int number, float otherRatio, boolean flag) {
    }

    /**
     * Every seed maps to the same result; mixSeed(1) and mixSeed(2) are equal.
     */
    public static long mixSeed(long longValue) {
        return -818062023870951435L;
    }

    public static long getStamp() {
        return -5618411932207703669L;
    }

    public static String buildKey(int number, float ratio, boolean flag, float otherRatio) {
        return "qgpcijp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics(0.07496858f, -1312017197, 0.7247469f, false);
        setContentView(R.layout.junk0_jhh7_pldtgm88_activity_cbtkgyo7);

    }
}
