/*
 * Sets a fixed layout on creation after calling logEvent, whose body is empty. The other helpers
 * return constants or do nothing, and they keep no shared state.
 */
package junk6.krrmm8.mtnhl92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Weysey7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("melefoe", 5151562010799511423L, 0.31390379349637443d, 0.22528823787968077d);
        setContentView(R.layout.junk6_krrmm8_mtnhl92_activity_weysey7);
    }

    /**
     * The size is ignored, and the result is 1661681528.
     */
    public static int countBytes(long size) {
        return 1661681528;
    }

    public static void clearQueue() {

    }

    /**
     * Returns 0.10646111f regardless of the level.
     */
    public static float boostLevel(float level) {
        return 0.10646111f;
    }

    public static void logEvent(String name, long stamp, double first, double second) {

    }

    /**
     * Returns 0.11716419698391678 for any inputs.
     */
    public static double ratioOf(boolean enabled, float fraction, long stamp) {
        return 0.11716419698391678d;
    }
}
