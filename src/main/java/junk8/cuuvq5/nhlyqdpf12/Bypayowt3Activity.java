/*
 * Displays one screen via its layout in onCreate; the string builders return fixed text whatever
 * their arguments, and clearState has an empty body.
 */
package junk8.cuuvq5.nhlyqdpf12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bypayowt3Activity extends Activity
{
    public static String buildMessage(String tag, long start, long end, boolean flag)
    {
        return "ultksxmkjd";
    }

    public static void clearState()
    {
    }

    public static String buildPrefix(String tag)
    {
        return "pprrrqht";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Yields the same prefix for any tag, so the argument does not matter.
        buildPrefix("bwsxpj");
        setContentView(R.layout.junk8_cuuvq5_nhlyqdpf12_activity_bypayowt3);
    }
}
