/*
 * Android screen that sets a single layout on creation; its two static helpers return a fixed long
 * or double, and the long one is called with values it never reads.
 */
package junk1.hayr4.halrkdytcm71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdsnve2Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float, flag and int are ignored and the returned long is discarded, so this call
        // does not affect the layout that follows.
        fixedLong(0.5069461f, true, -1360912774);
        setContentView(R.layout.junk1_hayr4_halrkdytcm71_activity_gdsnve2);
    }

    public static long fixedLong(float floatValue, boolean flag, int intValue) {
        return 5743432429013608756L;
    }

    public static double fixedDouble() {
        return 0.36678858366988965d;
    }
}
