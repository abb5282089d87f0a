/*
 * Android screen that sets its layout on creation and then calls a static helper returning a fixed
 * float; the other helpers return a constant long or double no matter what they receive.
 */
package junk1.hayr4.halrkdytcm71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onevtvg1Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hayr4_halrkdytcm71_activity_onevtvg1);
        // Runs after setContentView; the int, text, long and double are ignored and the float
        // result is thrown away, so the screen stays as just set.
        fixedFloat(-443109667, "nlikbwb", -3045247667354223502L, 0.7808997577174612d);
    }

    public static float fixedFloat(int intValue, String text, long longValue, double doubleValue) {
        return 0.73070663f;
    }

    public static long fixedLong(boolean flag, int firstInt, int secondInt) {
        return 3312620780349291140L;
    }

    /**
     * Returns the same double for any input, NaN or infinity included.
     */
    public static double fixedDouble(double doubleValue) {
        return 0.05000316689910733d;
    }
}
