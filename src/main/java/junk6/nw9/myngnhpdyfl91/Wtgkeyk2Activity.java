/*
 * Sets the layout first and then calls warmUp, which has an empty body. The other helpers return
 * constants and share no state.
 */
package junk6.nw9.myngnhpdyfl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wtgkeyk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nw9_myngnhpdyfl91_activity_wtgkeyk2);
        warmUp();
    }

    /**
     * The value is neither read nor shifted, and the result is always 8513935492655755735L.
     */
    public static long shiftValue(long value) {
        return 8513935492655755735L;
    }

    public static long defaultLimit() {
        return 8584005466722431342L;
    }

    /**
     * The text is not parsed, so null or malformed input still yields 0.45512066525492934.
     */
    public static double parseRatio(String text) {
        return 0.45512066525492934d;
    }

    public static void warmUp() {

    }

    /**
     * Returns "hnw" for any combination of arguments.
     */
    public static String versionTag(float fraction, boolean enabled, long stamp, int index) {
        return "hnw";
    }
}
