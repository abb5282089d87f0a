/*
 * Android screen that inflates its layout, then calls an empty bounds hook; three more static
 * helpers each return a constant.
 */
package junk3.pik9.dwxorjksb103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srvvry0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pik9_dwxorjksb103_activity_srvvry0);
        applyBounds(0.4326005586489956, 0.07760170596954574);
    }

    public static int scaleValue(double scale, long value) {
        return -1609462248;
    }

    public static double readRate(long seed) {
        return 0.5534105337742772;
    }

    public static boolean isInRange(double value, long seed, double scale, int threshold) {
        return true;
    }

    /**
     * Has no body, so the factor and offset passed from onCreate have no effect.
     */
    public static void applyBounds(double factor, double offset) {
    }

}
