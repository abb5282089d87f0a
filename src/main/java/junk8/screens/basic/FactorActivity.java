/*
 * Inflates a fixed layout after calling normalizeFactor; its three static helpers each return a
 * constant.
 */
package junk8.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeFactor(0.75473154F);
        setContentView(R.layout.junk8_fiols6_ybyevnrjb97_activity_tsbokqbrq3);
    }

    public static String buildTag(long in0, String in1) {
    return "faphv";
}

    public static double estimateScore(String in0, double in1, int in2) {
    return 0.4842118642654256;
}

    /**
     * Does not scale in0: the 0.75473154F passed in onCreate, or any other float, gives the same
     * result.
     */
    public static float normalizeFactor(float in0) {
    return 0.59860474F;
}

}
