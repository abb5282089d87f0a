/*
 * Shows one screen by setting its layout in onCreate; isEnabled always returns true and reset does
 * nothing.
 */
package junk7.xwyeis0.hhcdjed50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikieemrnx4Activity extends Activity
{
    public static boolean isEnabled()
    {
        return true;
    }

    public static void reset()
    {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is not kept, and the layout follows.
        isEnabled();
        setContentView(R.layout.junk7_xwyeis0_hhcdjed50_activity_ikieemrnx4);
    }
}
