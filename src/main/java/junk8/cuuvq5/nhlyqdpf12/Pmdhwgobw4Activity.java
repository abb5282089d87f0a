/*
 * Shows one screen by setting its layout in onCreate; the static helpers return fixed values
 * without reading their parameters, and flush has an empty body.
 */
package junk8.cuuvq5.nhlyqdpf12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmdhwgobw4Activity extends Activity
{
    public static int computeSlot(float scale, long start, long end)
    {
        return 580491196;
    }

    public static String buildHeader(String tag)
    {
        return "huacnqj";
    }

    public static boolean isAllowed(int index)
    {
        return true;
    }

    public static int computeKey(double ratio)
    {
        return -2128406438;
    }

    public static void flush()
    {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Gives the same header for any tag, and nothing here feeds the layout.
        buildHeader("yqlh");
        setContentView(R.layout.junk8_cuuvq5_nhlyqdpf12_activity_pmdhwgobw4);
    }
}
