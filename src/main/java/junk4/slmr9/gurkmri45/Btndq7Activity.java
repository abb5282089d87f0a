/*
 * Calls isAllowed before inflating a fixed layout on creation; neither helper reads its arguments.
 */
package junk4.slmr9.gurkmri45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btndq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true, -1503265336, false);
        setContentView(R.layout.junk4_slmr9_gurkmri45_activity_btndq7);
    }

    /**
     * Returns false for every input, so nothing the caller passes can make it true.
     */
    public static boolean isAllowed(boolean flag, int counter, boolean fallback) {
        return false;
    }

    /**
     * Returns the same long for any flag, offset, size or weight.
     */
    public static long seedFor(boolean flag, long offset, int size, double weight) {
        return 25585534656302226l;
    }

}
