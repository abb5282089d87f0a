/*
 * Activity that calls buildKey and then inflates its layout. buildKey, fetchKeyScore and
 * computeOffset each ignore their arguments and return one fixed value.
 */
package junk0.gcm7.tuwfmxa101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akfdwa4Activity extends Activity {

    public static double fetchKeyScore(String text) {
        return 0.3985119521385101d;
    }

    public static double computeOffset(String text, double value, long longValue, long otherLongValue) {
        return 0.03442691446121904d;
    }

    public static String buildKey(double value, float ratio, double otherValue) {
        return "lhsclr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey reads and changes no state, so this call does not affect the layout that
        // follows.
        buildKey(0.029727585870889306d, 0.21463609f, 0.015225513033509275d);
        setContentView(R.layout.junk0_gcm7_tuwfmxa101_activity_akfdwa4);

    }
}
