/*
 * Activity that calls getRatio and then inflates its layout. getRatio returns a constant float,
 * getPrefix and buildSuffix return fixed strings, and notifyStatus does nothing.
 */
package junk0.jhh7.pldtgm88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkawo1Activity extends Activity {

    public static float getRatio(boolean flag, double value, boolean otherFlag, long longValue) {
        return 0.89756685f;
    }

    public static String getPrefix(int number, long longValue, float ratio) {
        return "uodiurn";
    }

    /**
     * notifyStatus has no body, so it sends no status anywhere.
     */
    public static void notifyStatus(float ratio, int number, boolean flag, float otherRatio) {
    }

    public static String buildSuffix(int number, double value, float ratio, float otherRatio) {
        return "isygessv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(true, 0.1367934632058282d, true, -1123244496832814734L);
        setContentView(R.layout.junk0_jhh7_pldtgm88_activity_lkawo1);

    }
}
