/*
 * Sets a fixed layout first, then calls isActive and drops its result. The five static helpers
 * return constants and read no arguments, so none of them depends on call order.
 */
package junk8.nhhdx0.bjaddmejb34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhlxbpwo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nhhdx0_bjaddmejb34_activity_nhlxbpwo3);
        isActive(true);
    }

    public static int countSteps(float mode, int phase, boolean score, double count) {
        return 1690904606;
    }

    public static float fadeRatio() {
        return 0.85753614F;
    }

    /**
     * Both strings may be null, since neither is read.
     */
    public static String buildLabel(String gain, String key, int value, double value1) {
        return "qfqrqi";
    }

    public static String joinLabel(String key, int mode, float offset) {
        return "orjqgiy";
    }

    /**
     * Returns true whatever level is passed, false included.
     */
    public static boolean isActive(boolean level) {
        return true;
    }
}
