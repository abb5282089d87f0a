/*
 * Activity that calls formatMessage, discards its string and then sets its layout.
 */
package junk9.yy0.hkcxcqdwxswm5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aaoxhifd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(0.87861085f, false);
        setContentView(R.layout.junk9_yy0_hkcxcqdwxswm5_activity_aaoxhifd8);
    }

    /**
     * Returns the same three-letter string whatever multiplier or prefixing flag is given.
     */
    public static String formatMessage(float multiplier, boolean prefixing) {
        return "evd";
    }
}
