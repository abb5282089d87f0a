/*
 * Opens one screen by calling blendRatio in onCreate before setting its layout. Without fields,
 * the static helpers share nothing, and each returns a fixed number or string regardless of its
 * inputs.
 */
package junk4.wsggs7.mfiwxtbyknn39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyorb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.53972036f, true, 0.9905207f);
        setContentView(R.layout.junk4_wsggs7_mfiwxtbyknn39_activity_jyorb2);
    }

    public static double gainLevel(float offset, int count) {
        return 0.004868266073033922;
    }

    public static String describeMode(boolean enabled, long seed, int mode) {
        return "vqti";
    }

    public static String formatTag(double score, boolean enabled) {
        return "uwvl";
    }

    /**
     * Ignores offset, enabled and scale alike.
     */
    public static float blendRatio(float offset, boolean enabled, float scale) {
        return 0.3325082f;
    }

}
