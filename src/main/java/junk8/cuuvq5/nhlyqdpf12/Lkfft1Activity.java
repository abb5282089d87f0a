/*
 * Shows one screen by setting its layout in onCreate; every static helper returns a constant
 * independent of its arguments, so none shares state or depends on order.
 */
package junk8.cuuvq5.nhlyqdpf12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkfft1Activity extends Activity
{
    public static long computeId(int index, double ratio, int step, String tag)
    {
        return -1576287935836822057l;
    }

    public static float computeRate(double ratio)
    {
        return 0.17704546f;
    }

    public static boolean isActive()
    {
        return false;
    }

    public static int computeSize(long stamp)
    {
        return 1300405570;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The rate is the same for any ratio, so this line leaves the layout unaffected.
        computeRate(0.8752120812147117);
        setContentView(R.layout.junk8_cuuvq5_nhlyqdpf12_activity_lkfft1);
    }
}
