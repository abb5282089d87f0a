/*
 * Activity that calls getRate and then inflates its layout. The getters and computeId return
 * constants, and setThreshold stores nothing.
 */
package junk0.gcm7.tuwfmxa101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxgts6Activity extends Activity {

    public static long computeId(String text, double value, boolean flag) {
        return -3177089807927664871L;
    }

    public static double getRate() {
        return 0.7139003572253343d;
    }

    /**
     * setThreshold has an empty body, so no threshold is kept anywhere.
     */
    public static void setThreshold(float ratio) {
    }

    public static float getScale() {
        return 0.85570484f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk0_gcm7_tuwfmxa101_activity_qxgts6);

    }
}
