/*
 * Activity that calls ratioFor with a literal mode string, discards the double it returns, and
 * then inflates its layout.
 */
package junk4.epths2.xheblwdewbnb27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdudlbd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioFor("ujdwf");
        setContentView(R.layout.junk4_epths2_xheblwdewbnb27_activity_kdudlbd0);
    }

    /**
     * The mode argument is never read, so any string, including null, yields the same value.
     */
    public static double ratioFor(String mode) {
        return 0.08055812904171844;
    }

    public static double timeScale(boolean reset, int rawValue, String mode) {
        return 0.8806584057666376;
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void resetState() {
    }

}
