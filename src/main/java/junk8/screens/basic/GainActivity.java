/*
 * Calls ratioFor, then inflates a fixed layout; mixValue, ratioFor and tuneGain each return a
 * constant.
 */
package junk8.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-5806637708085447111L, "temqfiom");
        setContentView(R.layout.junk8_fiols6_ybyevnrjb97_activity_nvlrtnwu0);
    }

    public static int mixValue(float in0, int in1) {
    return -754399550;
}

    /**
     * Neither the long nor the string is read, so a null string gives the same double.
     */
    public static double ratioFor(long in0, String in1) {
    return 0.5497011836104769;
}

    public static float tuneGain(int in0, double in1) {
    return 0.940257F;
}

}
