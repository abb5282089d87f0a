/*
 * Activity that calls isActive with a literal long, discards the boolean, and then sets its
 * layout; the other static methods are not called here.
 */
package junk4.gdc4.qqney30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkqidu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(4886196726919751122l);
        setContentView(R.layout.junk4_gdc4_qqney30_activity_pkqidu3);
    }

    public static float gainFor(float level, long key, double fraction) {
        return 0.18280232f;
    }

    /**
     * Returns one fixed double regardless of its four arguments.
     */
    public static double balanceRatio(long first, int second, boolean duration, int retryCount) {
        return 0.9363314104294451;
    }

    /**
     * A null timeout is never dereferenced, so it gives the same result as any other string.
     */
    public static double decayRate(long rawValue, String timeout) {
        return 0.9283626871696741;
    }

    /**
     * Always true, whatever mode is passed.
     */
    public static boolean isActive(long mode) {
        return true;
    }

}
