/*
 * Android screen that sets one layout on creation; its static helpers return a fixed boolean,
 * string or long and ignore every argument, so their results depend on nothing passed in.
 */
package junk1.cujcw6.sxyva4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awwat3Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are ignored and the false result is discarded, so this call has no effect on
        // the screen that follows.
        alwaysFalse(-947017349450542303L, false, true);
        setContentView(R.layout.junk1_cujcw6_sxyva4_activity_awwat3);
    }

    public static boolean alwaysFalse(long longValue, boolean firstFlag, boolean secondFlag) {
        return false;
    }

    public static String fixedString(long longValue, String text, double doubleValue) {
        return "pmg";
    }

    /**
     * Same long on every call, since there is no input.
     */
    public static long fixedLong() {
        return -4744528430687531320L;
    }
}
