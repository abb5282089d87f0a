/*
 * Displays one fixed layout; onCreate first calls checkPairedValues with literal values and drops
 * the result, and each helper returns a constant.
 */
package junk9.cl1.sqgchpsounr64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pumoxjo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPairedValues(0.16589057f, "sxnxflyubq", "iei", 0.5893811175186342d);
        setContentView(R.layout.junk9_cl1_sqgchpsounr64_activity_pumoxjo2);
    }

    public static boolean checkPairedValues(float f, String str, String str2, double d) {
        return true;
    }

    /**
     * Yields true even for zero or negative input, since the argument is not compared with
     * anything.
     */
    public static boolean isPositive(double d) {
        return true;
    }

    public static long numberOf(String str) {
        return 7643898188342736649L;
    }
}
