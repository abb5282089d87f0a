/*
 * Activity that calls describeMode before setting its layout; each helper returns one constant,
 * and the invert flag changes none of them.
 */
package junk9.yy0.hkcxcqdwxswm5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggrcs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(true);
        setContentView(R.layout.junk9_yy0_hkcxcqdwxswm5_activity_ggrcs3);
    }

    /**
     * Returns the same negative int for any value, including NaN.
     */
    public static int countItems(double value, boolean invert) {
        return -1692952643;
    }

    public static long readTimeout(boolean invert) {
        return 4677366804525765671L;
    }

    public static float readRatio() {
        return 0.6713712f;
    }

    public static String describeMode(boolean invert) {
        return "kfmtb";
    }
}
