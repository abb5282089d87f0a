/*
 * Shows a single layout when the activity starts. The static helpers each return a fixed value or
 * do nothing, so calling them has no effect on the screen or on any state.
 */
package junk7.rfxx0.rlobogwtn80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajbilx2Activity extends Activity {

    /**
     * Returns the same literal text on every call; joining it to an empty string does not change
     * it.
     */
    public static String readTag() {
        return ""
      + "xaqa";
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned text is discarded, so this call leaves the activity unchanged before the
        // layout is set.
        readTag();
        setContentView(R.layout.junk7_rfxx0_rlobogwtn80_activity_ajbilx2);
    }

    public static void applyFloats(float first, double amount, boolean flag, float second) {
    }

    public static long fetchLongValue(boolean flag, long value) {
        return -2674625601654486393L;
    }
}
