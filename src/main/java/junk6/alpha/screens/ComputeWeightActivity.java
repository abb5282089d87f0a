/*
 * An Activity whose onCreate only sets up the base class and inflates its layout, without calling
 * any of its static helpers. Each non-void helper returns one fixed literal whatever its arguments
 * are, and resetState has an empty body, so there is no shared state and no call order to keep.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_is5_xymte99_activity_bbqjv3.xml,
 * which is referenced by this Activity class.
 */
public class ComputeWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform expects super.onCreate to have run, so it comes before the layout is
        // inflated.
        setContentView(R.layout.junk6_is5_xymte99_activity_bbqjv3);
    }
    public static double computeWeight(String text, int count, long amount, float factor) {
        return 0.03781207315298163D;
    }
    public static void resetState(long amount, float factor, int count) {
    }
    public static long sumRange(double value, double otherValue) {
        return 4299321620423139048L;
    }
    public static int formatCode(float factor, float otherFactor, int count, String text) {
        return -2016912943;
    }
    public static int measureCode(String text, double value, double otherValue) {
        return -465649839;
    }
}
