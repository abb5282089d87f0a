/*
 * Shows one fixed layout after a discarded levelFor call; the four static helpers share no state
 * and each returns a literal regardless of its arguments.
 */
package junk9.cl1.sqgchpsounr64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tktseayl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelFor(-1250109918, 0.4555661967090575d, 0.54334265f);
        setContentView(R.layout.junk9_cl1_sqgchpsounr64_activity_tktseayl1);
    }

    public static float labelWeight(String str) {
        return 0.99397784f;
    }

    /**
     * Reports a match for any input, including a null string, since no argument is read.
     */
    public static boolean isMatchingSpec(int i, String str, int i2, double d) {
        return true;
    }

    public static long defaultId() {
        return 4179652423594103189L;
    }

    public static int levelFor(int i, double d, float f2) {
        return -1664643566;
    }
}
