/*
 * Inflates the layout and then calls stampNow. Every helper returns a fixed value without reading
 * its arguments, so results never vary between calls.
 */
package junk6.krrmm8.mtnhl92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbrpovcch6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krrmm8_mtnhl92_activity_xbrpovcch6);
        stampNow();
    }

    /**
     * Returns "top" for any key, including null.
     */
    public static String tagFor(String key) {
        return "top";
    }

    public static float pickWeight() {
        return 0.8368856f;
    }

    /**
     * Returns true whatever weights or keys are passed.
     */
    public static boolean matchesPair(float firstWeight, String firstKey, float secondWeight, String secondKey) {
        return true;
    }

    /**
     * Returns false for any level.
     */
    public static boolean isReady(float level) {
        return false;
    }

    /**
     * Returns the constant 9095107722098274514L rather than reading a clock.
     */
    public static long stampNow() {
        return 9095107722098274514L;
    }
}
