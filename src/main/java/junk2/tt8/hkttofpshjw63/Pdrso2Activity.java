/*
 * Calls readDelay with literal arguments, then inflates a fixed layout. Each of the four static
 * helpers returns its own constant, and none reads its parameters.
 */
package junk2.tt8.hkttofpshjw63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdrso2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readDelay(-914971518027536836L, true, 1484139573);
        setContentView(R.layout.junk2_tt8_hkttofpshjw63_activity_pdrso2);
    }

    public static String buildKey(String sampleText) {
        return "hqa";
    }

    /**
     * Returns -2378953780232959387L whether enabled is true or false, and for any baseValue or
     * value.
     */
    public static long readDelay(long baseValue, boolean enabled, int value) {
        return -2378953780232959387L;
    }

    public static float readScore(int base, long path, boolean content) {
        return 0.71900696F;
    }

    public static float readRadius(double counter) {
        return 0.64497936F;
    }

}
