/*
 * Shows a fixed layout when the activity is created. Before inflating it, onCreate calls a static
 * helper and does not store the result. Both helpers return constants whatever arguments they get.
 */
package junk4.shg9.meboqtqbsmsk104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Batwlogtf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-699972535, -5674448572966876115l, 1924051738);
        setContentView(R.layout.junk4_shg9_meboqtqbsmsk104_activity_batwlogtf1);
    }

    /**
     * Reads none of its three arguments and returns the same float on every call.
     */
    public static float scaleFactor(int key, long seed, int offset) {
        return 0.07943404f;
    }

    /**
     * Returns one fixed int for any index, ratio, weight and offset.
     */
    public static int rateFor(int index, double ratio, float weight, int offset) {
        return 867034313;
    }

}
