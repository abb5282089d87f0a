/*
 * Shows one layout on creation after calling evaluateLevel and dropping its float result.
 * evaluateLevel returns a constant, and applyMode has an empty body.
 */
package junk7.rfxx0.rlobogwtn80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Repdisb6Activity extends Activity {

    public static void applyMode(boolean flag) {
    }

    public static float evaluateLevel(double amount, long value, float factor, int count) {
        return 0.6451158F;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is accepted, because the helper does no range check.
        evaluateLevel(0.5995406170233505, 3350781387178373390L, 0.43871146F, -1119333761);
        setContentView(R.layout.junk7_rfxx0_rlobogwtn80_activity_repdisb6);
    }
}
