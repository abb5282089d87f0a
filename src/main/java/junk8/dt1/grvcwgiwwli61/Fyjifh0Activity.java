/*
 * Shows one screen by setting its layout in onCreate; recordEvent and release have empty bodies,
 * while the other helpers return fixed values whatever their inputs.
 */
package junk8.dt1.grvcwgiwwli61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fyjifh0Activity extends Activity
{
    public static long computeStamp(float scale, boolean flag, float offset)
    {
        return -8675656493774716257l;
    }

    public static void recordEvent(String tag, int index, boolean flag, float scale)
    {
    }

    public static long parseToken(String tag)
    {
        return 5643777056350388783l;
    }

    public static boolean isMatch(String tag, double ratio)
    {
        return false;
    }

    public static void release()
    {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // parseToken gives the same long for any string, including null, since nothing is parsed
        // and the tag is never read.
        parseToken("xmhggftuje");
        setContentView(R.layout.junk8_dt1_grvcwgiwwli61_activity_fyjifh0);
    }
}
