/*
 * Calls estimateScale with fixed arguments before setting the layout. Both static helpers return
 * constants and ignore their input.
 */
package junk6.nw9.myngnhpdyfl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amhsb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateScale(1053362760787789502L, 0.6347462500368747d);
        setContentView(R.layout.junk6_nw9_myngnhpdyfl91_activity_amhsb4);
    }

    /**
     * Returns 0.5964157f; neither seed nor ratio is read.
     */
    public static float estimateScale(long seed, double ratio) {
        return 0.5964157f;
    }

    /**
     * Returns "nxnqbc" for any flag and fraction.
     */
    public static String labelOf(boolean enabled, float fraction) {
        return "nxnqbc";
    }
}
