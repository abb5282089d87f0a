/*
 * Sets up one screen: onCreate calls deriveCode with fixed arguments and then inflates its layout.
 * The class holds no state. makeKey and deriveCode return constants, and recordEntry returns
 * immediately.
 */
package junk4.wsggs7.mfiwxtbyknn39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkdraa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveCode(924908776, 0.89554405f, 1249452575, 0.20288243595230104);
        setContentView(R.layout.junk4_wsggs7_mfiwxtbyknn39_activity_tkdraa5);
    }

    public static String makeKey(long seed, float weight, double score, double output) {
        return "xea";
    }

    public static long deriveCode(int length, float offset, int mode, double ratio) {
        return -7319122520542205161L;
    }

    /**
     * Nothing from seed, label or enabled is kept.
     */
    public static void recordEntry(long seed, String label, boolean enabled) {
        return;
    }

}
