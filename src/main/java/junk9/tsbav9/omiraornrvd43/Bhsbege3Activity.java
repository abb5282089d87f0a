/*
 * Only sets its layout on creation and calls none of its own helpers. isStale gives false for any
 * input and countNotes returns one fixed int.
 */
package junk9.tsbav9.omiraornrvd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhsbege3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tsbav9_omiraornrvd43_activity_bhsbege3);
    }

    public static boolean isStale(long globalBase, long globalStamp, long globalDelta) {
        return false;
    }

    /**
     * Any range, even one with start after end, returns the same int.
     */
    public static int countNotes(long globalStart, long globalEnd, boolean globalActive, boolean globalEnabled) {
        return 364795847;
    }


}
