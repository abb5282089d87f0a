/*
 * Shows one fixed layout; each static helper ignores its arguments and returns a constant, or does
 * nothing for showHint, so calls in any order give the same result.
 */
package junk3.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned int is not stored, so this call changes nothing the screen uses.
        getLimit(true, 0.0873199120255721, 0.15523941028830401);
        setContentView(R.layout.junk3_fuung0_cpnhcp11_activity_gssxb0);
    }
    public static long getDelay(double value, long base) {
        return -4843953896080155008L;
    }
    public static boolean isVisible(String text) {
        return false;
    }
    public static int getLimit(boolean flag, double low, double high) {
        return 1621195621;
    }
    public static void showHint(boolean flag, float value) {}
}
