/*
 * Stores number % percentage, a remainder rather than a quotient, in the holder, with one overload
 * for each int/float pairing.
 */
package app.divide;

import value.FloatHolder;

import app.common2.LogUtil;

public class DivEqExecutor extends DensityUtil {

    private static final String TAG = "DivEqExecutor_TMTEST";

    /**
     * A zero divisor is only logged here: the float remainder still runs and stores NaN. For
     * comparison, 7.5f % 2 stores 1.5.
     */
    @Override public void divide(FloatHolder model, float number, int percentage) {
        if (percentage == 0) {
            LogUtil.warn(TAG, "div zero");
        }
        model.setValue(number % percentage);
    }

    @Override public void divide(FloatHolder model, float number, float percentage) {
        model.setValue(number % percentage);
    }

    @Override public void divide(FloatHolder model, int number, float percentage) {
        model.setValue(number % percentage);
    }

    /**
     * A zero divisor returns early and leaves the holder unchanged, since int % 0 would throw.
     * Otherwise the sign follows the dividend, so -7 % 3 stores -1.
     */
    @Override public void divide(FloatHolder model, int number, int percentage) {
        if (percentage == 0) {
            LogUtil.warn(TAG, "div zero");
            return;
        }
        model.setIntValue(number % percentage);
    }
}
