/*
 * Shows one screen from its layout; formatText returns the same string for any two floats.
 */
package junk7.xwyeis0.hhcdjed50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rllkuhe3Activity extends Activity
{
    public static String formatText(float first, float second)
    {
        return "ldwgi";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The returned string is not kept before setContentView.
        formatText(0.35976148f, 0.17391717f);
        setContentView(R.layout.junk7_xwyeis0_hhcdjed50_activity_rllkuhe3);
    }
}
