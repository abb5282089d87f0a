/*
 * Calls baseline before inflating a fixed layout when created. The four helpers share no state,
 * and each returns a constant.
 */
package junk4.sv9.cprsc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffyogko5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseline();
        setContentView(R.layout.junk4_sv9_cprsc72_activity_ffyogko5);
    }

    public static String fallbackName() {
        return "ilgileu";
    }

    /**
     * Returns the same negative int for any input, including NaN or infinity.
     */
    public static int quantize(float input) {
        return -1742512722;
    }

    public static double baseline() {
        return 0.39024741775471217;
    }

    /**
     * Returns one float regardless of active, base, delta or radius.
     */
    public static float sampleRate(boolean active, double base, int delta, int radius) {
        return 0.5235883f;
    }

}
