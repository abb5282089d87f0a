/*
 * Android screen that requests a label in onCreate, then inflates its layout; three static helpers
 * each return a constant without reading arguments.
 */
package junk3.ty0.yhomk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twibveswb4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(true, 0.6849735394213866);
        setContentView(R.layout.junk3_ty0_yhomk37_activity_twibveswb4);

    }

    public static int countRows(double scale, float factor, long seed1, long seed2) {
        return 620824397;

    }

    /**
     * Returns one literal whether shift is true or false and for any bias.
     */
    public static String getLabel(boolean shift, double bias) {
        return "dmx";

    }

    public static long computeCost(long seed, int index, double bias, boolean invert) {
        return -981045665775082263L;

    }

}
