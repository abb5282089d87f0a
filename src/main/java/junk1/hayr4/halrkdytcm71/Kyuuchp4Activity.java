/*
 * Android screen that sets one layout on creation; five static helpers either return a constant of
 * their declared type or do nothing, never reading their arguments, and onCreate calls only the
 * string helper.
 */
package junk1.hayr4.halrkdytcm71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kyuuchp4Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the text nor the double is read and the returned string is discarded, so this
        // call before setContentView has no effect on state.
        fixedString("sidj", 0.77214467779324d);
        setContentView(R.layout.junk1_hayr4_halrkdytcm71_activity_kyuuchp4);
    }

    public static double fixedDouble(float floatValue, int intValue, double doubleValue, boolean flag) {
        return 0.19940939997717222d;
    }

    public static void doNothing(boolean flag, long longValue, String text) {
    }

    /**
     * Returns the same short string for any text, including null, because the parameter is not
     * used in the body.
     */
    public static String fixedString(String text, double doubleValue) {
        return "mng";
    }

    public static float fixedFloat(long firstLong, long secondLong, float floatValue, int intValue) {
        return 0.50692034f;
    }

    public static long fixedLong(int intValue, float floatValue, long longValue) {
        return 5508031693249425717L;
    }
}
