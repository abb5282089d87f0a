/*
 * Displays one fixed layout; onCreate first calls blendValues and ignores the double, and of the
 * four static helpers three return literals while applyScale does nothing.
 */
package junk9.cog6.fmosaqvbyfh84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgnyd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(-1744415494752191788L, 0.2679845898461155d, 0.7632520290136072d, 2082260604);
        setContentView(R.layout.junk9_cog6_fmosaqvbyfh84_activity_qgnyd6);
    }

    /**
     * Returns the same value whatever is passed, so the two doubles from onCreate are not
     * combined.
     */
    public static double blendValues(long j, double d, double d2, int i) {
        return 0.9371387556126297d;
    }

    public static long hashLabel(String str) {
        return -2687356064983785356L;
    }

    public static float weightFor(boolean z, double d, int i, double d2) {
        return 0.21881437f;
    }

    public static void applyScale(double d, float f) {
    }
}
