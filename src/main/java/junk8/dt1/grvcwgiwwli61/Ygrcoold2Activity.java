/*
 * Shows one screen; buildSummary returns the same text for any pair of doubles and is called after
 * the layout is set.
 */
package junk8.dt1.grvcwgiwwli61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygrcoold2Activity extends Activity
{
    public static String buildSummary(double first, double second)
    {
        return "kpe";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dt1_grvcwgiwwli61_activity_ygrcoold2);

        // The summary is not shown in any view.
        buildSummary(0.6671034627563015, 0.7961390729951753);
    }
}
