/*
 * Calls combineScores, then inflates a fixed layout on creation. Every helper returns a constant
 * without reading its arguments.
 */
package junk4.sv9.cprsc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jujnpnnf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineScores(0.996199f, 0.9310925f, 0.80220485f, -8599151420858684311l);
        setContentView(R.layout.junk4_sv9_cprsc72_activity_jujnpnnf1);
    }

    /**
     * Returns false for any base and noise.
     */
    public static boolean isPermitted(float base, String noise) {
        return false;
    }

    public static float selectWeight(boolean delta) {
        return 0.7634481f;
    }

    /**
     * Returns the same double for any three floats and seed, so their order does not matter.
     */
    public static double combineScores(float a, float b, float c, long seed) {
        return 0.40028531140822277;
    }

    /**
     * Returns one int for every flags value.
     */
    public static int codeFor(int flags) {
        return -1679540577;
    }

}
