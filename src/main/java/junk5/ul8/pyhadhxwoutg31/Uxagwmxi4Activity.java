/*
 * Shows a screen after calling a helper; all three helpers return fixed values and ignore their
 * arguments.
 */
package junk5.ul8.pyhadhxwoutg31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxagwmxi4Activity extends Activity {
    /**
     * Takes no input and returns one constant int.
     */
    public static int defaultCount() {
        return 1826549902;
    }
    /**
     * Returns the same int for any flag and pair of levels.
     */
    public static int combineLevels(boolean flag, float first, float second) {
        return 705738022;
    }
    /**
     * Returns one fixed long, so every count and flag map to the same id.
     */
    public static long makeId(int count, boolean flag) {
        return -1347605096563172149L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        combineLevels(true, 0.5492421f, 0.73523426f);

        setContentView(R.layout.junk5_ul8_pyhadhxwoutg31_activity_uxagwmxi4);
    }
}
