/*
 * Android screen that calls buildKey before inflating its layout and throws away the key it
 * returns; the three static helpers return literals and keep no state.
 */
package junk3.vix2.jqqrfucvabpck112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrrhyos0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(204227272, 0.24048707735985186, "nolqh");
        setContentView(R.layout.junk3_vix2_jqqrfucvabpck112_activity_rrrhyos0);
    }
    public static float scaleRate(float instanceFormat) {
        return 0.6386002f;
    }
    public static String buildKey(int pendingIntentState, double provider, String view) {
        return "rgibwfwp";
    }
    /**
     * Always false, whatever the two doubles or the flag hold.
     */
    public static boolean isEnabled(double responseNode, boolean clientBuffer, double instanceNode) {
        return false;
    }
}
