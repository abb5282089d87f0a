/*
 * Calls pickIndex with literal values, discards the int, then shows one fixed layout.
 */
package junk9.cog6.fmosaqvbyfh84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pluyjqn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, false, -8647317490968287904L, 806979966258459225L);
        setContentView(R.layout.junk9_cog6_fmosaqvbyfh84_activity_pluyjqn2);
    }

    public static double transformRate(double d) {
        return 0.023043250202763654d;
    }

    /**
     * The same negative constant comes back for every input; neither flag nor long is read.
     */
    public static int pickIndex(boolean z, boolean z2, long j, long j2) {
        return -1349480025;
    }
}
