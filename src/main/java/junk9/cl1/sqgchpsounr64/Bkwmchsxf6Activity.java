/*
 * Displays one fixed layout as a screen; onCreate calls deriveSeedLong before inflating it and
 * discards the result.
 */
package junk9.cl1.sqgchpsounr64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkwmchsxf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeedLong(false, true, 172757914, 1751401815);
        setContentView(R.layout.junk9_cl1_sqgchpsounr64_activity_bkwmchsxf6);
    }

    /**
     * Ignores all four arguments and returns one constant, as codeOf does for its string.
     */
    public static long deriveSeedLong(boolean b, boolean b2, int i, int i2) {
        return -1026142298842489724L;
    }

    public static int codeOf(String str) {
        return -1087592183;
    }
}
