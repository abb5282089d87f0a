/*
 * Activity that sets its layout first and then calls makeLabel, discarding the string; all three
 * helpers return constants.
 */
package junk9.wlykyi3.njeutcypeaxh67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgqcq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wlykyi3_njeutcypeaxh67_activity_xgqcq0);
        makeLabel(false, false);
    }

    public static float scaleValue(long value) {
        return 0.81741303f;
    }

    /**
     * The bonus flag does not change the result; the same double comes back for any value.
     */
    public static double weighAmount(double value, boolean bonus) {
        return 0.16031418913695417;
    }

    public static String makeLabel(boolean letters, boolean decorations) {
        return "voxhbkdb";
    }
}
