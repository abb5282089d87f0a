/*
 * Displays its layout on creation and then calls a readiness check that returns false for every
 * input. Two more helpers return fixed defaults.
 */
package junk4.qsefwe6.vobufumopef19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Neklbsivj5Activity extends Activity {
    public static float baseRatio() {
        return 0.10635036F;
    }

    public static int defaultCount() {
        return -926401803;
    }

    /**
     * All four values are ignored, so readiness is never reported as true.
     */
    public static boolean checkReady(float sourceFloat1, long sourceLong1, float sourceFloat2, double sourceDouble1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置页面
        setContentView(R.layout.junk4_qsefwe6_vobufumopef19_activity_neklbsivj5);
        checkReady(0.4608199F, -8591425131320062091L, 0.7714071F, 0.3204948757131493);
    }
}
