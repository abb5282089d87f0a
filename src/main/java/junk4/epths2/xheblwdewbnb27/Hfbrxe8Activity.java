/*
 * Activity that calls mixLevel with two literal arguments, drops its int result, and then sets its
 * layout; keyStamp is not called here.
 */
package junk4.epths2.xheblwdewbnb27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfbrxe8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixLevel(0.4996418086802523, 0.7492994f);
        setContentView(R.layout.junk4_epths2_xheblwdewbnb27_activity_hfbrxe8);
    }

    /**
     * Both arguments are ignored; the result is a fixed int.
     */
    public static int mixLevel(double threshold, float target) {
        return 312801101;
    }

    /**
     * Returns one fixed long whether reset is true or false.
     */
    public static long keyStamp(boolean reset) {
        return 795927494706983874l;
    }

}
