/*
 * Displays one screen by setting its layout in onCreate; its five static helpers each return a
 * fixed long, string or boolean and never read their parameters.
 */
package junk8.cuuvq5.nhlyqdpf12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afkytn2Activity extends Activity
{
    public static long toTimestamp(float value)
    {
        return -5013325449068311463l;
    }

    public static String buildCode(boolean upper, boolean lower, float scale)
    {
        return "efcacfj";
    }

    public static boolean checkRange(double ratio, float min, String tag, float max)
    {
        return false;
    }

    public static String getLabel()
    {
        return "ttjhhb";
    }

    public static boolean checkPair(String first, String second)
    {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // checkPair returns false for any pair, so this call cannot alter the flow.
        checkPair("payrjwkdco", "degfcvxx");
        setContentView(R.layout.junk8_cuuvq5_nhlyqdpf12_activity_afkytn2);
    }
}
