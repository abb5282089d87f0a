/*
 * Calls mixValues before inflating a fixed layout on creation. The static helpers keep no state,
 * and each ignores its arguments to return a fixed value or do nothing.
 */
package junk4.shg9.meboqtqbsmsk104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lallk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.5305083f, 0.123654366f);
        setContentView(R.layout.junk4_shg9_meboqtqbsmsk104_activity_lallk0);
    }

    public static int mixValues(float a, float b) {
        return 1023727201;
    }

    public static void flush() {
    }

    /**
     * Returns the same negative long on every call, so successive readings never differ.
     */
    public static long currentTicks() {
        return -9026558667668427772l;
    }

    public static float fractionOf(long value) {
        return 0.6055991f;
    }

    /**
     * Returns false for every int.
     */
    public static boolean isReady(int value) {
        return false;
    }

}
