/*
 * Displays one screen by setting its layout in onCreate; the static helpers return fixed values
 * and read none of their parameters, so they keep no state and need no call order.
 */
package junk7.xwyeis0.hhcdjed50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxtvydv1Activity extends Activity
{
    public static boolean checkFlag(long left, long right, String tag, boolean flag)
    {
        return false;
    }

    public static String buildLabel(float weight, int index, double lower, double upper)
    {
        return "ekf";
    }

    public static int computeCount(float value)
    {
        return 547129769;
    }

    public static double computeOffset(double start, int step, boolean flag)
    {
        return 0.8699694548492919;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The returned constant is not kept before the layout is set.
        computeOffset(0.5177663705031297, 699031187, true);
        setContentView(R.layout.junk7_xwyeis0_hhcdjed50_activity_gxtvydv1);
    }
}
