/*
 * Displays a single screen through its layout in onCreate; the three static helpers return fixed
 * values regardless of their arguments and share no state.
 */
package junk7.xwyeis0.hhcdjed50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtorjjf6Activity extends Activity
{
    public static String buildTitle(float first, float second, float third, double ratio)
    {
        return "socyqkos";
    }

    public static double computeScore(boolean primary, boolean secondary, double ratio)
    {
        return 0.5328975476774954;
    }

    public static boolean checkReady(long stamp, double ratio, boolean flag, boolean other)
    {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The score is computed and not kept, so the boolean and ratio arguments have no effect on
        // what is shown.
        computeScore(true, false, 0.6909422280432423);
        setContentView(R.layout.junk7_xwyeis0_hhcdjed50_activity_mtorjjf6);
    }
}
