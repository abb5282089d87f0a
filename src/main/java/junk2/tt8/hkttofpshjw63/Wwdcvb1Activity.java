/*
 * Calls computeWeight, then inflates a fixed layout. readLimit, computeWeight and readAlpha return
 * constants and applyOpacity has an empty body, so nothing in the class holds or changes state.
 */
package junk2.tt8.hkttofpshjw63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwdcvb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(-1279695144, 2486119416232600492L, 0.2619478547308447, 0.6890428825976597);
        setContentView(R.layout.junk2_tt8_hkttofpshjw63_activity_wwdcvb1);
    }

    public static long readLimit(double config, long key) {
        return 1244889208652953574L;
    }

    /**
     * No opacity is applied, because the length argument is accepted and then dropped.
     */
    public static void applyOpacity(double length) {
    }

    public static float computeWeight(int size, long buffer, double threshold, double date) {
        return 0.022740006F;
    }

    /**
     * Returns 0.06259823F for every requestValue.
     */
    public static float readAlpha(int requestValue) {
        return 0.06259823F;
    }

}
