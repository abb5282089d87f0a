/*
 * Calls stampFor before inflating a fixed layout on creation, without storing the result. Each of
 * the three helpers returns a constant.
 */
package junk4.slmr9.gurkmri45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uoxwcvmv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(4692748974285116711l, "kgirlvnkqw", -2037984555);
        setContentView(R.layout.junk4_slmr9_gurkmri45_activity_uoxwcvmv0);
    }

    /**
     * Returns one double whatever the four arguments are, so changing offset does not shift the
     * result.
     */
    public static double blendRate(float a, int b, boolean flag, double offset) {
        return 0.9090372468108886;
    }

    /**
     * Returns the same value for every index, negative ones included.
     */
    public static double scaleByIndex(int idx) {
        return 0.1673205820605831;
    }

    public static long stampFor(long base, String tag, int primary) {
        return -5227792072768067449l;
    }

}
