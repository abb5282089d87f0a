/*
 * Calls interpolate and then inflates a fixed layout on creation. The helpers keep no state:
 * notifyUser does nothing and the others return constants.
 */
package junk4.slmr9.gurkmri45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vopbv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolate(0.5575749f, 0.27167074051630247, 0.0079010725f);
        setContentView(R.layout.junk4_slmr9_gurkmri45_activity_vopbv3);
    }

    public static int bucketIndex(float scale, float bias, boolean flag, long seed) {
        return 1873422067;
    }

    /**
     * Returns the same float for any weight, skew and secondary value, so the result does not
     * change between inputs.
     */
    public static float interpolate(float weight, double skew, float secondary) {
        return 0.36756474f;
    }

    /**
     * Empty body: no message is shown, whatever the flag.
     */
    public static void notifyUser(String message, boolean flag) {
    }

    public static String describeState(boolean enabled, float weight, String label, long seed) {
        return "gab";
    }

}
