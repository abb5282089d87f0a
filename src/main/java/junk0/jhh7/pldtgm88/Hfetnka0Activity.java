/*
 * Activity that calls getDelay and then inflates one layout. getDelay returns a fixed double,
 * isAllowed is always true and buildName returns a fixed string.
 */
package junk0.jhh7.pldtgm88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfetnka0Activity extends Activity {

    /**
     * applyConfig has an empty body and stores none of its arguments.
     */
    public static void applyConfig(float ratio, long longValue, boolean flag, float otherRatio) {
    }

    public static double getDelay() {
        return 0.5098016142774237d;
    }

    public static boolean isAllowed(boolean flag, double value, String text) {
        return true;
    }

    public static String buildName(int number) {
        return "ife";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk0_jhh7_pldtgm88_activity_hfetnka0);

    }
}
