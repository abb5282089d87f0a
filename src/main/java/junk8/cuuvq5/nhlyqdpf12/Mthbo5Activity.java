/*
 * Displays one screen from its layout; onCreate calls none of the four static helpers, each of
 * which returns a fixed boolean or number regardless of its arguments.
 */
package junk8.cuuvq5.nhlyqdpf12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mthbo5Activity extends Activity
{
    public static boolean isVisible(double ratio, boolean flag, boolean other, double limit)
    {
        return true;
    }

    public static float scaleValue(float value)
    {
        return 0.0946061f;
    }

    public static float getDefaultWeight()
    {
        return 0.9096351f;
    }

    public static double computeFactor(long stamp)
    {
        return 0.28473230751361955;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // Must be called; Android throws if an Activity's onCreate skips the superclass call.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_cuuvq5_nhlyqdpf12_activity_mthbo5);
    }
}
