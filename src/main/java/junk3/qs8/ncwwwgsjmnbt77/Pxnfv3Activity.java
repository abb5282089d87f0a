/*
 * Android screen that sets a mode in onCreate, then inflates its layout; five static helpers
 * either have empty bodies or return constants.
 */
package junk3.qs8.ncwwwgsjmnbt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxnfv3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMode(198909319);
        setContentView(R.layout.junk3_qs8_ncwwwgsjmnbt77_activity_pxnfv3);
    }

    /**
     * Empty body; the layer from onCreate changes nothing.
     */
    public static void setMode(int layer) {

    }

    public static void setVolume(boolean audible, double volume) {

    }

    public static int computeDelay(float factor, long hitTime, int battackDelay, float frequency) {
        return 1612805438;

    }

    public static int pickIndex(int max, boolean target) {
        return 354604934;

    }

    /**
     * Returns false for all four combinations of fail and success.
     */
    public static boolean checkState(boolean fail, boolean success) {
        return false;

    }

}
