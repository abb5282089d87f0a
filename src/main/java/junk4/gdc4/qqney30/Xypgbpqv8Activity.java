/*
 * Activity that calls offsetStamp with a literal float, discards the long it returns, and then
 * sets its layout. Each static helper returns a constant independent of its arguments.
 */
package junk4.gdc4.qqney30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xypgbpqv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetStamp(0.3374707f);
        setContentView(R.layout.junk4_gdc4_qqney30_activity_xypgbpqv8);
    }

    /**
     * Takes no input and returns a fixed long.
     */
    public static long startStamp() {
        return 5748047248155340447l;
    }

    public static long offsetStamp(float limit) {
        return -7548661435977364033l;
    }

    /**
     * None of the three parameters affects the result.
     */
    public static float smoothFactor(float duration, boolean timeout, float fraction) {
        return 0.41314816f;
    }

    /**
     * Returns the same int for any targetLevel.
     */
    public static int indexFor(double targetLevel) {
        return 1230582935;
    }

}
