/*
 * Displays one screen through its layout in onCreate; the three static helpers return constants
 * without reading their parameters.
 */
package junk8.dt1.grvcwgiwwli61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghqbivunu7Activity extends Activity
{
    public static double computeSpread(int index, boolean flag, long stamp)
    {
        return 0.34094335711678814;
    }

    public static long mixValues(long first, long second, String tag, long third)
    {
        return -5328299563391281483l;
    }

    public static String buildKey(boolean flag, float scale, double ratio, int index)
    {
        return "kmlrp";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // mixValues ignores all four arguments and returns a fixed long, so no arithmetic on these
        // large values takes place and nothing can overflow.
        mixValues(-6958375779455729515l, -2360126176780260109l, "vdbly", -5560582258771844640l);
        setContentView(R.layout.junk8_dt1_grvcwgiwwli61_activity_ghqbivunu7);
    }
}
