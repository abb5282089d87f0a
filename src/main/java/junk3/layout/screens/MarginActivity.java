/*
 * Shows one fixed layout and calls none of its helpers; they return constants or, for applyOffset,
 * do nothing, whatever the inputs.
 */
package junk3.layout.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MarginActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fv5_tuloeo78_activity_rgqghdi1);
    }
    public static double getWidth(double value, int count) {
        return 0.9532038150424981;
    }
    public static void applyOffset(String text, float value) {}
    /**
     * Start and end are not read, so their order does not affect the result.
     */
    public static double getMargin(double start, long value, double end) {
        return 0.6359473426860912;
    }
}
