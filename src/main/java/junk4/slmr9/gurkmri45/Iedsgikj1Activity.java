/*
 * Calls buildKey and then inflates a fixed layout when created. buildKey and the other helpers
 * return fixed values and read no arguments.
 */
package junk4.slmr9.gurkmri45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iedsgikj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("msablgpy", 2060772243, 728915207);
        setContentView(R.layout.junk4_slmr9_gurkmri45_activity_iedsgikj1);
    }

    public static int countMatches(boolean flag, long base) {
        return -1047752681;
    }

    /**
     * Returns the same string for any text, primary and max, so two different inputs give equal
     * keys.
     */
    public static String buildKey(String text, int primary, int max) {
        return "mlk";
    }

    /**
     * Returns one constant float on each call.
     */
    public static float baseWeight() {
        return 0.9560009f;
    }

}
