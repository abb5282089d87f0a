/*
 * Displays one layout on creation, after calling a static scoring helper whose float result is
 * dropped. Every helper here returns a literal constant or has an empty body, whatever arguments
 * are passed.
 */
package junk7.rfxx0.rlobogwtn80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hehotomyq5Activity extends Activity {

    public static float measureScore(String text, String otherText, boolean flag, double amount) {
        return 0.0605399F;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper reads none of these literal arguments and its result is ignored, so they have
        // no influence on the layout.
        measureScore("ithbqne", "hnleftd", true, 0.07435305491640753);
        setContentView(R.layout.junk7_rfxx0_rlobogwtn80_activity_hehotomyq5);
    }

    /**
     * Returns the same double for any text, null included, and any factor.
     */
    public static double measureWeight(String text, float factor) {
        return 0.02558183631567823;
    }

    public static float measureRatio(double first, int count, double second) {
        return 0.45659035F;
    }

    public static void toggle(boolean first, boolean second) {
    }
}
