/*
 * Shows one screen; buildCaption returns fixed text and runs after the layout is set.
 */
package junk8.dt1.grvcwgiwwli61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxrrx1Activity extends Activity
{
    public static String buildCaption()
    {
        return "ffrymk";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dt1_grvcwgiwwli61_activity_uxrrx1);

        // The caption is not applied to any view.
        buildCaption();
    }
}
