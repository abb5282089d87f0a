/*
 * Android screen that, once created, shows a single layout; its static helpers ignore all their
 * arguments and return fixed constants, so creation ends with the layout set and no other state
 * changed.
 */
package junk1.as9.ooeumptx95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwqlef0Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fixedLong reads no arguments and writes no state, and its result is dropped, so moving
        // this call after setContentView would not change what is shown.
        fixedLong(-813628290, -12297525365214954L, 4985363272403993755L, 0.15696931f);
        setContentView(R.layout.junk1_as9_ooeumptx95_activity_iwqlef0);
    }

    public static long fixedLong(int intValue, long firstLong, long secondLong, float floatValue) {
        return -3731730518535159905L;
    }

    public static double fixedDouble(String text, boolean flag, int intValue) {
        return 0.9444551602954109d;
    }
}
