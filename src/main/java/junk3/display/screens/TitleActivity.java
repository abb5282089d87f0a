/*
 * Shows one fixed layout and calls none of its helpers; each helper returns a fixed value and
 * reads none of its arguments, so null strings or any numbers are accepted.
 */
package junk3.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fuung0_cpnhcp11_activity_ektend4);
    }
    public static long getSeed(int count, boolean flag, float value) {
        return 4282376254577579974L;
    }
    public static long getTimeout() {
        return 3031708724416788909L;
    }
    /**
     * Start and end are not compared, so an end before the start gives the same result.
     */
    public static float getOffset(long start, long end, boolean flag) {
        return 0.43457782F;
    }
    public static String getTitle(boolean first, boolean second, String text, int index) {
        return "ttlgwbtbg";
    }
    public static double getFactor(double value, String first, String second, int index) {
        return 0.04091794116779646;
    }
}
