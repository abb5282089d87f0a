/*
 * Calls readTimestamp, then inflates a fixed layout. The five static helpers each return a fixed
 * boolean, string, long or int and read none of their arguments.
 */
package junk2.tt8.hkttofpshjw63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vucpxqn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimestamp(-5488483649472191389L);
        setContentView(R.layout.junk2_tt8_hkttofpshjw63_activity_vucpxqn0);
    }

    public static boolean isActive(boolean enabled, long factor, int number, boolean key) {
        return false;
    }

    public static String buildLabel(double text, float point, int index) {
        return "abqrp";
    }

    /**
     * Reports a match for any key and idValue, even a null idValue, since the string is never
     * dereferenced.
     */
    public static boolean isMatch(float key, String idValue) {
        return true;
    }

    /**
     * The date argument is ignored, and the returned long is the same on every call.
     */
    public static long readTimestamp(long date) {
        return 2346263574001670119L;
    }

    public static int computeId(boolean id, int length, long data) {
        return 1686127285;
    }

}
