/*
 * Calls checkAccess before inflating a fixed layout on creation. The helpers keep no state and
 * either return constants or do nothing.
 */
package junk4.sv9.cprsc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amljpxjuf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(true, "nubygw");
        setContentView(R.layout.junk4_sv9_cprsc72_activity_amljpxjuf3);
    }

    public static double ratioOf(float a, float b) {
        return 0.7507766556943486;
    }

    /**
     * Empty, so calling it has no effect.
     */
    public static void warmUp() {

    }

    /**
     * Returns false for every flag and tag.
     */
    public static boolean checkAccess(boolean flag, String tag) {
        return false;
    }

}
