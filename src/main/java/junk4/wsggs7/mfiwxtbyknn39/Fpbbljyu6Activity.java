/*
 * Displays a single screen whose layout is inflated in onCreate after a call to prepare. The class
 * keeps no fields, so calls never affect one another.
 */
package junk4.wsggs7.mfiwxtbyknn39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpbbljyu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare(0.16786222380134308, false);
        setContentView(R.layout.junk4_wsggs7_mfiwxtbyknn39_activity_fpbbljyu6);
    }

    /**
     * Returns the same constant for every input, NaN floats included.
     */
    public static long computeSeed(float input, boolean flagA, float input1) {
        return -192802639765465682L;
    }

    public static void prepare(double delta, boolean enabled) {
        return;
    }

    public static boolean isReady(long stamp, double score) {
        return false;
    }
}
