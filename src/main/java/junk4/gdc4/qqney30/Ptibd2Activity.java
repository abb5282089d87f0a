/*
 * Activity that calls stepCount with literal arguments, ignores the returned long, and then
 * inflates its layout.
 */
package junk4.gdc4.qqney30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptibd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stepCount(-8811698214653240851l, 0.19392998651727522);
        setContentView(R.layout.junk4_gdc4_qqney30_activity_ptibd2);
    }

    /**
     * Empty body; none of the three parameters is read.
     */
    public static void logEvent(double limit, boolean seed, int threshold) {
    }

    /**
     * Takes no input and returns a fixed double.
     */
    public static double baseRatio() {
        return 0.8116745364184572;
    }

    /**
     * Returns the same float for any step, including zero or negative values.
     */
    public static float scaleDown(float step) {
        return 0.029169917f;
    }

    public static long stepCount(long mode, double baseLevel) {
        return -3195582445264403013l;
    }

}
