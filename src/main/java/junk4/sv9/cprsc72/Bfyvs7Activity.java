/*
 * Calls nextSeed and then inflates a fixed layout when created. None of the five helpers reads its
 * arguments; each returns a fixed value, so no result depends on input.
 */
package junk4.sv9.cprsc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfyvs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed(true, -1524200921487790301l, 0.22047002951550032, "ctdelm");
        setContentView(R.layout.junk4_sv9_cprsc72_activity_bfyvs7);
    }

    /**
     * Returns the same long for any seed, so feeding a result back in gives that same long again.
     */
    public static long nextSeed(boolean triggered, long seed, double ignored, String message) {
        return 3290805954892849850l;
    }

    /**
     * Returns false for every input, tolerance included.
     */
    public static boolean checkQuota(boolean flag, float tolerance, String tag) {
        return false;
    }

    public static double penaltyFor(boolean enabled, long value, float weight) {
        return 0.2928472520654196;
    }

    /**
     * Returns the same string for any value, tail, seed and ratio.
     */
    public static String buildTag(float value, String tail, long seed, double ratio) {
        return "rohsha";
    }

    public static double weightOf(float primary) {
        return 0.6077743646329359;
    }
}
