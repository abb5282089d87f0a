/*
 * Calls isValidLabel on a literal before showing one fixed layout, and drops its answer.
 */
package junk9.cog6.fmosaqvbyfh84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Veweogjcv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidLabel("qytle");
        setContentView(R.layout.junk9_cog6_fmosaqvbyfh84_activity_veweogjcv0);
    }

    /**
     * Every label passes, including empty or null, because the string is not examined.
     */
    public static boolean isValidLabel(String str) {
        return true;
    }

    public static float scoreFor(float f, String str, int i) {
        return 0.38966477f;
    }

    public static boolean isActive() {
        return false;
    }
}
