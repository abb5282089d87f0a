/*
 * Displays its layout on creation and then calls an offset helper. Every static helper here
 * returns a constant float, double or string and reads none of its parameters.
 */
package junk4.qsefwe6.vobufumopef19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mevuyolvh4Activity extends Activity {
    public static float computeDelta(float sourceFloat1, long sourceLong1) {
        return 0.45119363F;
    }

    /**
     * With 0.2942273F and -3767204421957921238L from onCreate, the result is still 0.25465447F,
     * the same as for any other pair.
     */
    public static float computeOffset(float sourceFloat1, long sourceLong1) {
        return 0.25465447F;
    }

    public static String labelFromValue(double sourceDouble1) {
        return "uwstw";
    }

    public static String defaultName() {
        return "tnkfh";
    }

    public static double measureGap(String sourceString1, String sourceString2, int sourceInt1, int sourceInt2) {
        return 0.0891091588889883;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置页面
        setContentView(R.layout.junk4_qsefwe6_vobufumopef19_activity_mevuyolvh4);
        computeOffset(0.2942273F, -3767204421957921238L);
    }
}
