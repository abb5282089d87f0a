/*
 * Shows one fixed layout; the static helpers ignore their arguments and return constants, so no
 * state is kept between calls.
 */
package junk3.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Has no side effect, so its place before setContentView does not matter.
        getLabel(true);
        setContentView(R.layout.junk3_fuung0_cpnhcp11_activity_ctcffi1);
    }
    public static String getLabel(boolean flag) {
        return "bbxl";
    }
    public static boolean isEnabled(double value) {
        return false;
    }
}
