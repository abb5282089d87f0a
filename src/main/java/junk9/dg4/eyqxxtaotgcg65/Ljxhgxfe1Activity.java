/*
 * Shows one fixed layout and calls none of its five static helpers, which either do nothing or
 * return constants independent of their arguments.
 */
package junk9.dg4.eyqxxtaotgcg65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljxhgxfe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dg4_eyqxxtaotgcg65_activity_ljxhgxfe1);
    }

    public static void markEnabled(boolean z) {
    }

    /**
     * No addition takes place; the same long comes back for any float, long and int inputs.
     */
    public static long sumLong(float f, long j, int i, float f2) {
        return -2410351563838076854L;
    }

    public static String labelFor(float f, boolean z) {
        return "lxdtelq";
    }

    public static long lookupCode(String str) {
        return -1879511481233831704L;
    }

    public static void trackValues(double d, float f, double d2, long j) {
    }
}
