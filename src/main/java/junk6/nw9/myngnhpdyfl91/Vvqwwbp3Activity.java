/*
 * Calls bucketSeed with four fixed values before inflating the layout. Both helpers return
 * constants, with no state shared between them.
 */
package junk6.nw9.myngnhpdyfl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvqwwbp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketSeed(0.8359283825928486d, 0.32250172f, 0.36348367f, 0.8064959000297253d);
        setContentView(R.layout.junk6_nw9_myngnhpdyfl91_activity_vvqwwbp3);
    }

    /**
     * Always returns 0.08978310486502106.
     */
    public static double baseRate() {
        return 0.08978310486502106d;
    }

    /**
     * The bounds and ratios are ignored, so the result is 8672654297910277602L even when low is
     * greater than high.
     */
    public static long bucketSeed(double startRatio, float low, float high, double endRatio) {
        return 8672654297910277602L;
    }
}
