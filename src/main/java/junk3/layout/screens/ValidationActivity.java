/*
 * Sets one fixed layout, then calls isValid, whose result is discarded; neither helper reads its
 * arguments.
 */
package junk3.layout.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValidationActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fv5_tuloeo78_activity_wjgsnyxqy4);
        isValid("chlyrmgs");
    }
    /**
     * A zero total causes no division, since neither long is read.
     */
    public static float getPercent(long part, long total) {
        return 0.3304646F;
    }
    public static boolean isValid(String text) {
        return false;
    }
}
