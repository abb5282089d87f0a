/*
 * Calls applyLabel with a literal and then shows one fixed layout; defaultCode returns a constant.
 */
package junk9.cog6.fmosaqvbyfh84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egfaq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabel("uitnsvhlj");
        setContentView(R.layout.junk9_cog6_fmosaqvbyfh84_activity_egfaq4);
    }

    public static int defaultCode() {
        return 1120868014;
    }

    /**
     * Empty body, so the label passed in is not stored or shown anywhere.
     */
    public static void applyLabel(String str) {
    }
}
