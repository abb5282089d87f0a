/*
 * Calls getMaxItems before inflating one fixed layout and drops its result; each helper returns a
 * constant and reads none of its arguments.
 */
package junk3.layout.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MaxItemsActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getMaxItems();
        setContentView(R.layout.junk3_fv5_tuloeo78_activity_qrtavcud8);
    }
    public static String getCode(int value, String text, boolean flag) {
        return "vytm";
    }
    public static double getRate(double value, int count) {
        return 0.4850884053712937;
    }
    public static int getTotal(boolean first, double value, boolean second) {
        return -1944454656;
    }
    /**
     * The constant is negative, so it cannot serve directly as an array length.
     */
    public static int getMaxItems() {
        return -1713385920;
    }
}
