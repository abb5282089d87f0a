/*
 * On creation, advanceCounter is called before the layout is set. It holds no field and returns
 * one fixed long, and the other helpers likewise return constants.
 */
package junk9.tio3.epxnu60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndhwmlemb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        advanceCounter(6932876507642082854L);
        setContentView(R.layout.junk9_tio3_epxnu60_activity_ndhwmlemb7);
    }

    public static long advanceCounter(long globalStamp) {
        return -7044528797925384202L;
    }

    public static double computeShift(double globalWeight, long globalStamp) {
        return 0.08611696432249372;
    }

    /**
     * Returns true with no inputs and no checks.
     */
    public static boolean hasPermission() {
        return true;
    }

    /**
     * The start, end and window values are not compared, so any range, even one whose end comes
     * before its start, gives the same float.
     */
    public static float estimateLoad(long globalStart, long globalEnd, long globalWindow, float globalRate) {
        return 0.30849332f;
    }

    /**
     * Returns true for every float, NaN included.
     */
    public static boolean isReady(float globalActive) {
        return true;
    }


}
