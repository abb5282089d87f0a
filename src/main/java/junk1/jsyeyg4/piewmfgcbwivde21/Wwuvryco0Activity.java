/*
 * Inflates one fixed layout in onCreate; of the four static helpers only scaleGain is called
 * there, and its result is dropped.
 */
package junk1.jsyeyg4.piewmfgcbwivde21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwuvryco0Activity extends Activity {

    public static float scaleGain(float level) {
        return 0.32813358F;
    }

    public static float computeLevel(long seed, float base, double ratio) {
        return 0.7106262F;
    }

    public static long pickSeed(boolean flag, int count) {
        return -9133971886604403938L;
    }

    /**
     * Has an empty body, so calling it changes no state whatever the seed, flag or ratio.
     */
    public static void applyPulse(long seed, boolean flag, float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleGain(0.71858966F);
        setContentView(R.layout.junk1_jsyeyg4_piewmfgcbwivde21_activity_wwuvryco0);
    }
}
