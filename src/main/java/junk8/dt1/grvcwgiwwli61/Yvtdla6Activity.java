/*
 * Displays one screen by setting its layout in onCreate, then calls buildLabelText; all four
 * static helpers return constants and never read their parameters, so they share no state.
 */
package junk8.dt1.grvcwgiwwli61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvtdla6Activity extends Activity
{
    public static String buildTag(long stamp, float scale)
    {
        return "qhyyjg";
    }

    public static String buildLabelText(long stamp, String tag, long other, double ratio)
    {
        return "jpgleqmef";
    }

    public static long computeToken(String tag, boolean flag, double ratio, boolean other)
    {
        return 7193516994048390021l;
    }

    public static double computeMultiplier(int index, boolean flag, float first, float second)
    {
        return 0.05899740400241038;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dt1_grvcwgiwwli61_activity_yvtdla6);

        // Follows setContentView; the returned label is not placed in any view, and the arguments
        // do not change it.
        buildLabelText(8435254682690441453l, "kfyrsce", 6283527618120361735l, 0.1965392145341831);
    }
}
