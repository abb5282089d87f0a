/*
 * Loads a single layout in onCreate after calling describeMode and ignoring its text. The other
 * helpers return fixed text, a fixed int or true, or do nothing, and none keeps state between
 * calls.
 */
package junk7.rfxx0.rlobogwtn80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utkvfodd7Activity extends Activity {

    public static String describeMode(int mode, boolean flag) {
        return ""
      + "ecvu";
    }

    /**
     * The body is empty, so nothing is restored or cleared.
     */
    public static void reset() {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(445509938, true);
        setContentView(R.layout.junk7_rfxx0_rlobogwtn80_activity_utkvfodd7);
    }

    public static int computeCount(double amount, long value) {
        return 651625350;
    }

    public static String readTitle() {
        return ""
      + "imnku";
    }

    /**
     * Reports true on every call; no field backs the answer.
     */
    public static boolean isActive() {
        return true;
    }
}
