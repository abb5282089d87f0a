/*
 * Opens one screen by calling weightByFlag in onCreate before setting its layout. No state is
 * kept. isClear always gives false and weightByFlag a fixed float, whatever their arguments.
 */
package junk5.afqrma5.rmbbjrqxipbrqu66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybkqw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightByFlag(false, 0.54990065f, "gyeqyebyl", 0.8688377896762141);
        setContentView(R.layout.junk5_afqrma5_rmbbjrqxipbrqu66_activity_ybkqw5);
    }

    public static boolean isClear(float scale, double ratio, boolean enabled) {
        return false;
    }

    public static float weightByFlag(boolean marked, float count, String label, double level) {
        return 0.9599852f;
    }

}
