/*
 * Activity that sets its layout and then calls scaleFactor, ignoring its result; both helpers
 * return constants.
 */
package junk9.yy0.hkcxcqdwxswm5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntlqtjmve6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yy0_hkcxcqdwxswm5_activity_ntlqtjmve6);
        scaleFactor(false, 0.6463582f, false);
    }

    /**
     * No arithmetic involves base or offset; the returned int is the same on every call.
     */
    public static int sumTotal(boolean multiplier, long base, double offset) {
        return -570534011;
    }

    public static double scaleFactor(boolean multiplier, float intensity, boolean skewed) {
        return 0.5684890452030205;
    }
}
