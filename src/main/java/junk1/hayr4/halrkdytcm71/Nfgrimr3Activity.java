/*
 * Android screen that sets a single layout on creation; its static helpers return a fixed float,
 * double or true, or do nothing, and only the boolean helper is called.
 */
package junk1.hayr4.halrkdytcm71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfgrimr3Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // alwaysTrue returns true for any flag and float, and the result is dropped, so this call
        // changes nothing before the layout is set.
        alwaysTrue(true, 0.2768852f);
        setContentView(R.layout.junk1_hayr4_halrkdytcm71_activity_nfgrimr3);
    }

    public static float fixedFloat() {
        return 0.8529362f;
    }

    public static double fixedDouble(boolean flag, long longValue) {
        return 0.530102379168377d;
    }

    public static void doNothing(String text, long longValue) {
    }

    public static boolean alwaysTrue(boolean flag, float floatValue) {
        return true;
    }
}
