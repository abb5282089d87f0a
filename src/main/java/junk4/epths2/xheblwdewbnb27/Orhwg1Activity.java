/*
 * Activity that sets its layout first and then calls tagFor, ignoring the returned string; hashKey
 * is not called here.
 */
package junk4.epths2.xheblwdewbnb27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orhwg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_epths2_xheblwdewbnb27_activity_orhwg1);
        // Runs after setContentView, but because tagFor only returns a constant, the order makes
        // no visible difference.
        tagFor(true, -1952092239, 5047312403741394220l, "weo");
    }

    /**
     * Returns one fixed long for every combination of inputs.
     */
    public static long hashKey(double factor, boolean active, boolean reset) {
        return -1410974832290697859l;
    }

    public static String tagFor(boolean reset, int maxItems, long adjustStep, String mode) {
        return "riimsjm";
    }

}
