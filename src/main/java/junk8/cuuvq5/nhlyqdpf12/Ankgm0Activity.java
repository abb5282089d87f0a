/*
 * Shows one screen from its layout; getCount returns a fixed int and touches no state.
 */
package junk8.cuuvq5.nhlyqdpf12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ankgm0Activity extends Activity
{
    public static int getCount()
    {
        return 1107282480;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is not kept and has no effect on the screen.
        getCount();
        setContentView(R.layout.junk8_cuuvq5_nhlyqdpf12_activity_ankgm0);
    }
}
