/*
 * Displays one layout after onCreate calls resetCounter. No fields exist, so resetCounter changes
 * nothing, and the remaining static helpers each return a fixed value independent of their
 * arguments.
 */
package junk4.wsggs7.mfiwxtbyknn39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rieigx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(581455289);
        setContentView(R.layout.junk4_wsggs7_mfiwxtbyknn39_activity_rieigx0);
    }

    /**
     * Returns at once, and the seed is not stored.
     */
    public static void resetCounter(int seed) {
        return;
    }

    public static long fetchStamp(boolean enabled) {
        return 6563319281965015486L;
    }

    /**
     * True for every level, negative or zero included.
     */
    public static boolean isEnabled(int level) {
        return true;
    }

    public static long sumWeights(boolean enabled, String name, double score, double score1) {
        return -2329088814351119588L;
    }

    public static String labelFor(boolean active, boolean enabled, int count) {
        return "ulylp";
    }
}
