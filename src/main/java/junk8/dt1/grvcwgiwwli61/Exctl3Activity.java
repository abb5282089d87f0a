/*
 * Displays one screen via its layout in onCreate; the three static helpers each return a constant
 * and ignore their arguments.
 */
package junk8.dt1.grvcwgiwwli61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exctl3Activity extends Activity
{
    public static boolean checkEnabled(boolean flag, double ratio, String tag, boolean other)
    {
        return false;
    }

    public static int computeBucket(long stamp, double lower, double upper, float scale)
    {
        return -60851481;
    }

    public static double computeDelta(int index)
    {
        return 0.6492288554497192;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // checkEnabled returns false for any inputs, so this check does not gate the
        // setContentView that follows.
        checkEnabled(true, 0.814658814848674, "oyg", true);
        setContentView(R.layout.junk8_dt1_grvcwgiwwli61_activity_exctl3);
    }
}
