/*
 * Activity that calls lookupCode with a literal and then sets its layout. Each helper returns a
 * fixed value whatever it is given.
 */
package junk0.gcm7.tuwfmxa101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdejuxsod8Activity extends Activity {

    public static boolean isReady(long longValue, float ratio) {
        return true;
    }

    public static int lookupCode(String text) {
        return 293399820;
    }

    /**
     * isPositive returns true even for negative input; isPositive(-5) is true.
     */
    public static boolean isPositive(int number) {
        return true;
    }

    public static double computeRatio(int number, boolean flag) {
        return 0.8116898568560073d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("bkeoedl");
        setContentView(R.layout.junk0_gcm7_tuwfmxa101_activity_kdejuxsod8);

    }
}
