/*
 * Displays one layout after onCreate calls passesGate with fixed values. The class keeps no state,
 * and each static helper returns a fixed result or nothing regardless of inputs.
 */
package junk5.afqrma5.rmbbjrqxipbrqu66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cugnlkjx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passesGate(0.30357623f, 0.8119068745195758, 3551131294798503959L, 0.6252147028158559);
        setContentView(R.layout.junk5_afqrma5_rmbbjrqxipbrqu66_activity_cugnlkjx0);
    }

    public static float scoreOf(double weight) {
        return 0.17428261f;
    }

    public static void emitPulse(boolean active, double rate) {
        return;
    }

    /**
     * Reports false for every input, so no score, limit or ratio passes.
     */
    public static boolean passesGate(float score, double limit, long stamp, double ratio) {
        return false;
    }

    public static float weighPair(double limit, double weight, long stamp, String tag) {
        return 0.95727235f;
    }

}
