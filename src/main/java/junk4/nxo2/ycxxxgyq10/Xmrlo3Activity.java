/*
 * Displays its layout on creation after calling one of four static helpers, each returning a fixed
 * double or string without reading its parameters.
 */
package junk4.nxo2.ycxxxgyq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmrlo3Activity extends Activity {
    public static double sampleGain(float sourceFloat1, long sourceLong1, float sourceFloat2) {
        return 0.9167855989549201;
    }

    public static String modeLabel() {
        return "sfdyhn";
    }

    public static double averageValue(double sourceDouble1, long sourceLong1) {
        return 0.36224408335897473;
    }

    /**
     * The flag does not select between cases: false with 0.34608581119115833, as onCreate passes,
     * returns 0.12008755788420267, and true would return the same.
     */
    public static double pickLevel(boolean sourceBoolean1, double sourceDouble1) {
        return 0.12008755788420267;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLevel(false, 0.34608581119115833);
        setContentView(R.layout.junk4_nxo2_ycxxxgyq10_activity_xmrlo3);
    }
}
