/*
 * Displays one screen by setting its layout in onCreate; each static helper returns a fixed
 * constant whatever its arguments, so no state is shared.
 */
package junk7.xwyeis0.hhcdjed50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eymtbgxh2Activity extends Activity
{
    /**
     * Returns the same float for any input.
     */
    public static float computeScale(float value)
    {
        return 0.4509731f;
    }

    public static double computeWeight(float base, long count, boolean flag, String tag)
    {
        return 0.280412196344499;
    }

    public static double computeRatio(boolean enabled, double first, double second)
    {
        return 0.4032716449867758;
    }

    public static boolean isReady(long stamp)
    {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is not kept, so this call leaves the layout unaffected.
        computeScale(0.29344594f);
        setContentView(R.layout.junk7_xwyeis0_hhcdjed50_activity_eymtbgxh2);
    }
}
