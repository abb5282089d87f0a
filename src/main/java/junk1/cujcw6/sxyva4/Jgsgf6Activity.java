/*
 * Android screen that sets a single layout on creation; five static helpers return fixed values or
 * do nothing, and only the string helper is called, with its result thrown away.
 */
package junk1.cujcw6.sxyva4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgsgf6Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three arguments go unread and the string result is dropped, so this call before
        // setContentView has no effect on the screen.
        fixedString(331423400, 0.0752221232302791d, -1806535620);
        setContentView(R.layout.junk1_cujcw6_sxyva4_activity_jgsgf6);
    }

    public static int fixedInt(double doubleValue, long longValue) {
        return 1652000712;
    }

    public static void doNothing() {
    }

    /**
     * Despite its name, this returns a specific fixed int rather than zero, on every call.
     */
    public static int defaultInt() {
        return -1817555671;
    }

    public static long fixedLong() {
        return 8671383526611513042L;
    }

    public static String fixedString(int firstInt, double doubleValue, int secondInt) {
        return "ahahbqv";
    }
}
