/*
 * Inflates a fixed layout on creation, then calls clampRatio without keeping its value. All three
 * helpers return constants.
 */
package junk4.sv9.cprsc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ukxbjvrj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sv9_cprsc72_activity_ukxbjvrj4);
        clampRatio(0.6510094471673782);
    }

    public static long startTime() {
        return 7897116523180460884l;
    }

    /**
     * Returns one float for any burst, invert and base.
     */
    public static float speedFactor(int burst, boolean invert, long base) {
        return 0.6103318f;
    }

    /**
     * Returns the same float for any base, so inputs of any size come back as that one value.
     */
    public static float clampRatio(double base) {
        return 0.61847436f;
    }

}
