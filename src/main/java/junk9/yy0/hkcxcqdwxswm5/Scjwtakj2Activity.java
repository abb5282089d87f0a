/*
 * Activity that calls buildTag with fixed arguments, discards the tag and sets its layout.
 */
package junk9.yy0.hkcxcqdwxswm5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scjwtakj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-2240006085978772311L, true, true, "fbcr");
        setContentView(R.layout.junk9_yy0_hkcxcqdwxswm5_activity_scjwtakj2);
    }

    /**
     * The text argument is never read, so a null text returns the same constant.
     */
    public static String buildTag(long seed, boolean upper, boolean alternate, String text) {
        return "axd";
    }
}
