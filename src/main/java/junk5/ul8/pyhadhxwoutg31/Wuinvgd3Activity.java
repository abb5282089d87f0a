/*
 * Shows a screen after a call to a helper that returns a fixed string; neither helper reads its
 * arguments.
 */
package junk5.ul8.pyhadhxwoutg31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuinvgd3Activity extends Activity {
    /**
     * Returns the same string whatever two parts are passed, including null.
     */
    public static String joinParts(String first, String second) {
        return "rytel";
    }
    /**
     * Returns one fixed string for every amount.
     */
    public static String describeValue(double amount) {
        return "ffopcyv";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        joinParts("nymaq", "aovpsak");

        setContentView(R.layout.junk5_ul8_pyhadhxwoutg31_activity_wuinvgd3);
    }
}
