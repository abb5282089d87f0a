package junk9.penccm4.numnxlrjvw79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a fixed layout and does nothing else on creation; the three float helpers are static,
 * return constants and ignore their inputs, so identical calls always give identical results.
 */
public class Gdebnd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_penccm4_numnxlrjvw79_activity_gdebnd1);
    }

    public static float scoreLevel(long x, long y, double z) {
        return 0.11907226F;
    }

    public static float rateDistance(double x, double y) {
        return 0.6668979F;
    }

    public static float sampleWeight() {
        return 0.38916367F;
    }
}
