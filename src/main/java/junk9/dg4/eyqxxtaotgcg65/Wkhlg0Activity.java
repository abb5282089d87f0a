/*
 * Calls timeout before inflating one fixed layout and ignores its long; each of the five static
 * helpers returns a literal and ignores any argument it takes.
 */
package junk9.dg4.eyqxxtaotgcg65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkhlg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeout();
        setContentView(R.layout.junk9_dg4_eyqxxtaotgcg65_activity_wkhlg0);
    }

    public static boolean isVisible() {
        return true;
    }

    public static long timeout() {
        return 1643324512271978088L;
    }

    public static String titleText() {
        return "nauyyupc";
    }

    public static double ratioLabel(String str) {
        return 0.47204878309029186d;
    }

    /**
     * One int for every float, so the level does not vary with input.
     */
    public static int levelOf(float f) {
        return -2018534884;
    }
}
