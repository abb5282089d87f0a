/*
 * Shows one screen by setting its layout in onCreate; each of the five static helpers returns a
 * fixed string, float, long or boolean regardless of its arguments.
 */
package junk8.dt1.grvcwgiwwli61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unglocmsu5Activity extends Activity
{
    /**
     * Returns the same text for any tag, including null, since the argument is never read.
     */
    public static String trimTag(String tag)
    {
        return "tiq";
    }

    public static float getRatio()
    {
        return 0.3622055f;
    }

    public static long getTimeout(int index)
    {
        return -8110569981080024415l;
    }

    public static boolean checkLimit(long stamp, float scale)
    {
        return false;
    }

    public static String buildGreeting(boolean flag)
    {
        return "wnpwaykay";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getRatio();
        setContentView(R.layout.junk8_dt1_grvcwgiwwli61_activity_unglocmsu5);
    }
}
