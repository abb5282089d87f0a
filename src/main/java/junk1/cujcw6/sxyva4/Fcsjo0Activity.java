/*
 * Android screen that sets its layout on creation and then calls an empty static helper; the other
 * helpers return a constant float or long regardless of arguments.
 */
package junk1.cujcw6.sxyva4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcsjo0Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cujcw6_sxyva4_activity_fcsjo0);
        // The int argument is never read because doNothing has an empty body, so this call leaves
        // the already-set layout untouched.
        doNothing(1505724010);
    }

    public static float fixedFloat(String firstText, int intValue, long longValue, String secondText) {
        return 0.22089612f;
    }

    public static long fixedLong() {
        return -6450330581396287175L;
    }

    public static void doNothing(int intValue) {
    }
}
