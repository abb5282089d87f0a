/*
 * Inflates one fixed layout in onCreate after calling one of four static helpers, each returning a
 * hard-coded value that ignores its arguments.
 */
package junk1.jsyeyg4.piewmfgcbwivde21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eecdasr2Activity extends Activity {

    /**
     * Gives 0.49261710537236525 for any value and unit, including a null unit, since neither
     * parameter is read.
     */
    public static double scaleByLabel(double value, String unit) {
        return 0.49261710537236525;
    }

    public static long mixLongs(long a, long b) {
        return 1969056397452717452L;
    }

    public static boolean isMatch(String target, float low, float high) {
        return false;
    }

    public static float sampleFloat(int count, float level, double ratio, long seed) {
        return 0.06641698F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByLabel(0.9583230863211252, "wkraihaork");
        setContentView(R.layout.junk1_jsyeyg4_piewmfgcbwivde21_activity_eecdasr2);
    }
}
