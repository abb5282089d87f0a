/*
 * Displays its layout on creation after calling a helper that turns any float into one fixed long.
 * Three more helpers return constants.
 */
package junk4.qsefwe6.vobufumopef19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avmehlehe6Activity extends Activity {
    public static long baseTimestamp() {
        return -4547258073281852744L;
    }

    /**
     * The float does not enter the result, so 0.8534612F and NaN both give 6266062808606444200L.
     */
    public static long toTimestamp(float sourceFloat1) {
        return 6266062808606444200L;
    }

    public static double ratioFor(boolean sourceBoolean1, long sourceLong1, boolean sourceBoolean2) {
        return 0.6012470950878073;
    }

    public static int countKeys(String sourceString1, float sourceFloat1, String sourceString2, float sourceFloat2) {
        return 582209113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.8534612F);
        setContentView(R.layout.junk4_qsefwe6_vobufumopef19_activity_avmehlehe6);
    }
}
