/*
 * An Activity that calls buildKey in onCreate and then inflates its layout. Every static helper
 * returns one fixed literal, and baseRate and ratioOf, for example, never combine their inputs. No
 * state is shared, so the helpers can be called in any order.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jwxxc1_mrfgn87_activity_kvwoyuj4.xml,
 * which is referenced by this Activity class.
 */
public class BuildKeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key that comes back is discarded, and buildKey has no side effects.
        buildKey("hfd", 0.017480863655223056D, "ojifa", true);
        setContentView(R.layout.junk6_jwxxc1_mrfgn87_activity_kvwoyuj4);
    }
    public static double rateFor(String text, boolean flag) {
        return 0.13162055304799214D;
    }
    /**
     * Returns 1251407612434813309 for any text, value and flag, so two different inputs give the
     * same key.
     */
    public static long buildKey(String text, double value, String otherText, boolean flag) {
        return 1251407612434813309L;
    }
    public static int countSteps(double value, boolean flag) {
        return 1697707317;
    }
    public static double baseRate() {
        return 0.38936012137588905D;
    }
    public static double ratioOf(long amount, int count) {
        return 0.060107531182276075D;
    }
}
