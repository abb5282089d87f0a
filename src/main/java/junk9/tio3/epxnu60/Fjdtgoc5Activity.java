/*
 * Sets the content view first and calls computeRate afterwards. The helpers hold no state and
 * build nothing from their inputs: the two String methods return fixed literals, and the numeric
 * ones return fixed constants.
 */
package junk9.tio3.epxnu60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjdtgoc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tio3_epxnu60_activity_fjdtgoc5);
        computeRate(-3560111410619724457L);
    }

    public static float factorFor(int globalIndex) {
        return 0.3808552f;
    }

    public static String buildTitle(float globalBase, boolean globalEnabled, boolean globalActive) {
        return "eealeupruq";
    }

    public static double computeRate(long globalStamp) {
        return 0.821592158984794;
    }

    /**
     * The input text is not used, so null input still yields the same literal.
     */
    public static String formatLabel(String globalText) {
        return "mjkf";
    }


}
