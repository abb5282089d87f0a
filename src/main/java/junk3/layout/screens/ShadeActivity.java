/*
 * Shows one fixed layout, then calls getShade and drops its result; both helpers return constants
 * without using their arguments.
 */
package junk3.layout.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShadeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fv5_tuloeo78_activity_anqgae3);
        getShade(false, "vwdupl", 2641534966765633823L);
    }
    /**
     * Value and flag are ignored, so any input gives the same count.
     */
    public static int getCount(int value, boolean flag) {
        return 1251146658;
    }
    public static float getShade(boolean flag, String text, long value) {
        return 0.03807968F;
    }
}
