/*
 * Sets the layout first and then calls readOffset, discarding its float. readGain, readLevel and
 * readOffset take no input and return fixed numbers, codeFor returns one int for any input, and
 * trackProgress does nothing.
 */
package junk7.vaqc1.tbpvksvxfwwww24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xucggyx0Activity extends Activity {

    public static int codeFor(float factor, String text, String otherText) {
        return 627349985;
    }

    /**
     * Any progress value is accepted, inside or outside 0 to 1, because the body is empty.
     */
    public static void trackProgress(String text, long value, float progress, boolean flag) {
    }

    public static float readGain() {
        return 0.58463895F;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vaqc1_tbpvksvxfwwww24_activity_xucggyx0);
        readOffset();
    }

    public static double readLevel() {
        return 0.5989378191308085;
    }

    public static float readOffset() {
        return 0.81982374F;
    }
}
