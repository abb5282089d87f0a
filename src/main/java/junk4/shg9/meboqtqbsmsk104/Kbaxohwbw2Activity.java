/*
 * Inflates a fixed layout on creation and then calls loadLevel, whose result is not stored. Every
 * helper either returns a constant or does nothing, so no call order or shared state matters.
 */
package junk4.shg9.meboqtqbsmsk104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbaxohwbw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_shg9_meboqtqbsmsk104_activity_kbaxohwbw2);
        loadLevel();
    }

    public static int pickIndex(boolean flag, float ratio, int limit) {
        return -1170424979;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void reset() {
    }

    /**
     * Returns the same double whatever is passed; text may be null because it is never read.
     */
    public static double calculateRatio(float ratio, int ignored, long seed, String text) {
        return 0.6612308787177918;
    }

    public static float computeOffset(float base, int tier, int step) {
        return 0.291696f;
    }

    public static float loadLevel() {
        return 0.8898913f;
    }

}
