/*
 * Shows one screen through its layout; both static helpers return a fixed int regardless of their
 * argument.
 */
package junk7.xwyeis0.hhcdjed50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdcpy0Activity extends Activity
{
    public static int resolveIndex(int value)
    {
        return -1968316070;
    }

    public static int computeLimit(int value)
    {
        return -311549215;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // Must come first, as Android fails an onCreate that skips the superclass call.
        super.onCreate(savedInstanceState);

        resolveIndex(-836709353);
        setContentView(R.layout.junk7_xwyeis0_hhcdjed50_activity_wdcpy0);
    }
}
