/*
 * Android screen that checks availability in onCreate before inflating its layout.
 */
package junk3.ty0.yhomk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sunwihtiq2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();
        setContentView(R.layout.junk3_ty0_yhomk37_activity_sunwihtiq2);

    }

    /**
     * Always true; onCreate proceeds to setContentView regardless, since the result is not tested.
     */
    public static boolean isAvailable() {
        return true;

    }

    public static float computeRatio(float seed, float chaos, boolean invert) {
        return 0.95742726F;

    }

}
