/*
 * Inflates one fixed layout in onCreate after calling computeKey; each of the three static helpers
 * returns a constant that ignores every parameter.
 */
package junk1.lrk7.lwoykwpsi94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obbeehrkf3Activity extends Activity {

    public static float deriveRatio(long seed, int count, long scale, boolean ready) {
        return 0.6849723F;
    }

    /**
     * Answers true for any ready, ratio, count and base.
     */
    public static boolean shouldRetry(boolean ready, double ratio, int count, float base) {
        return true;
    }

    /**
     * Both strings are unread, so passing null for either returns the same key.
     */
    public static long computeKey(boolean flag, float base, String unit, String label) {
        return 7826532937476292364L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(false, 0.23691773F, "vopwifi", "vkqakpeuo");
        setContentView(R.layout.junk1_lrk7_lwoykwpsi94_activity_obbeehrkf3);
    }
}
