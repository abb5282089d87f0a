/*
 * Calls roundToStep before inflating a fixed layout on creation. All the static helpers return
 * constants.
 */
package junk4.sv9.cprsc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcswgf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundToStep(0.062471867f);
        setContentView(R.layout.junk4_sv9_cprsc72_activity_dcswgf2);
    }

    public static long toTicks(double a) {
        return -2551697752914576744l;
    }

    /**
     * Returns the same int for any float, so 0.062471867f and any other value give the same
     * result.
     */
    public static int roundToStep(float a) {
        return 733403875;
    }

    /**
     * Returns one fixed negative long on each call.
     */
    public static long baseTicks() {
        return -5216317573881156353l;
    }

}
