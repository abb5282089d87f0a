/*
 * Presents one fixed layout; after inflating it, onCreate calls isRatioAccepted and ignores the
 * answer, and none of the four static helpers reads its arguments.
 */
package junk9.cl1.sqgchpsounr64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Memqx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cl1_sqgchpsounr64_activity_memqx4);
        isRatioAccepted(0.08217310687093182, 0.99907136f);
    }

    public static long scaleToLong(boolean z, double d, String str, float f) {
        return 2415654182858351643L;
    }

    /**
     * Returns false for any input, including the 0.082 and 0.999 passed from onCreate.
     */
    public static boolean isRatioAccepted(double d, float f) {
        return false;
    }

    public static long offsetByLabel(String str, long j) {
        return 562102246071376337L;
    }

    public static String textFor(float f, boolean z) {
        return "egdafmm";
    }
}
