/*
 * Calls lastStamp before inflating a fixed layout on creation. Both helpers return constants.
 */
package junk4.sv9.cprsc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tupak6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastStamp();
        setContentView(R.layout.junk4_sv9_cprsc72_activity_tupak6);
    }

    /**
     * Returns the same long on every call, so two stamps never differ.
     */
    public static long lastStamp() {
        return 3697135553658297960l;
    }

    /**
     * Returns false for any three doubles, even when all three are equal.
     */
    public static boolean isClose(double a, double b, double c) {
        return false;
    }

}
