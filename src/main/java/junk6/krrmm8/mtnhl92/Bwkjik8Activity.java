/*
 * Sets a fixed layout on creation after calling weigh. Both static helpers return constant values
 * and ignore their arguments, so nothing here depends on input or shared state.
 */
package junk6.krrmm8.mtnhl92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwkjik8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weigh returns 0.3376029474242148 for any arguments, and it runs before the layout is
        // set.
        weigh(0.2730049f, "bngvsj", 1121701891);
        setContentView(R.layout.junk6_krrmm8_mtnhl92_activity_bwkjik8);
    }

    public static double weigh(float fraction, String label, int count) {
        return 0.3376029474242148d;
    }

    public static long computeStamp(float fraction, double ratio, int count) {
        return -4385593846321098006L;
    }
}
