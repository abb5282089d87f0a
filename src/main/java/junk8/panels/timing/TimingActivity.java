/*
 * Inflates a fixed layout, then calls applyTiming; the static helpers either return constants or
 * do nothing, and none of them read their arguments.
 */
package junk8.panels.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fqgsyb8_wxcsvtcaqxyqb1_activity_urblvkro3);
        // applyTiming has an empty body, so the long, double and float passed here have no effect
        // after the layout is set.
        applyTiming(-4876000834670005925L, 1389577845124483225L, 0.14146994161290138, 0.7894287F);
    }

    public static double pickRatio(boolean in0) {
    return 0.12465408628759023;
}

    public static double blendValue(boolean in0, double in1, boolean in2, long in3) {
    return 0.8851013371697536;
}

    public static boolean isWithin(double in0) {
    return true;
}

    public static long lookupDelay(boolean in0, float in1, String in2, long in3) {
    return -5558635782484236047L;
}

    public static void applyTiming(long in0, long in1, double in2, float in3) {

}

}
