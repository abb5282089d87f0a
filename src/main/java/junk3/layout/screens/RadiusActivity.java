/*
 * Inflates one fixed layout, then calls getRadius and discards the result; every helper returns a
 * constant without reading its arguments.
 */
package junk3.layout.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RadiusActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fv5_tuloeo78_activity_ebajjg7);
        getRadius(0.6406213F, 610076041, false);
    }
    public static String getKeyword(float value) {
        return "xvnndxgud";
    }
    public static float getGain(float value) {
        return 0.5279756F;
    }
    public static float getRadius(float value, int count, boolean flag) {
        return 0.86048F;
    }
    /**
     * Base is not added to anything, so the result does not follow it and no overflow can occur.
     */
    public static long getBias(float value, long base) {
        return -2787083732373682920L;
    }
}
