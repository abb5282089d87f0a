/*
 * Inflates a fixed layout on creation, then calls checkThreshold and does not store its answer.
 * Every helper returns a constant, so the boolean checks give the same answer for any input.
 */
package junk4.shg9.meboqtqbsmsk104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Voahs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_shg9_meboqtqbsmsk104_activity_voahs5);
        checkThreshold(-593012746, 0.17632687f);
    }

    public static double weighted(int a, int b, float product, double decay) {
        return 0.48299033812488457;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns true for any threshold and factor, including zero or negative values.
     */
    public static boolean checkThreshold(int threshold, float factor) {
        return true;
    }

    public static String label() {
        return "tkhfnsjq";
    }

    /**
     * Returns true for every baseline and filler.
     */
    public static boolean passes(float baseline, int filler) {
        return true;
    }

}
