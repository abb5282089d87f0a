/*
 * Displays one screen from its layout; computeDelay and getSeed return fixed values and read no
 * parameters.
 */
package junk8.dt1.grvcwgiwwli61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xerupjv4Activity extends Activity
{
    public static long computeDelay(double ratio, String tag, boolean flag)
    {
        return 7126053904996921002l;
    }

    public static int getSeed()
    {
        return 1062375347;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dt1_grvcwgiwwli61_activity_xerupjv4);

        // Called after setContentView, and no delay is scheduled from the returned value.
        computeDelay(0.745122506147287, "xtdxol", false);
    }
}
