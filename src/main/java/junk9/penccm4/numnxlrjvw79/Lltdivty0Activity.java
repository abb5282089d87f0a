package junk9.penccm4.numnxlrjvw79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Mixes two flags before showing its layout; the mix, like the hash, gain and score helpers,
 * returns a constant, so the same numbers come back for any arguments.
 */
public class Lltdivty0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(true, false);
        setContentView(R.layout.junk9_penccm4_numnxlrjvw79_activity_lltdivty0);
    }

    /**
     * The strings are never read, so null keys give the same hash as any others.
     */
    public static long hashKey(String x, String y, long z, boolean w) {
        return -6257443044399593939L;
    }

    public static float estimateGain(double x, boolean y, double z) {
        return 0.26095283F;
    }

    public static float mixLevel(boolean x, boolean y) {
        return 0.48410302F;
    }

    public static float pickScore(boolean x, int y, String z, float w) {
        return 0.9511078F;
    }
}
