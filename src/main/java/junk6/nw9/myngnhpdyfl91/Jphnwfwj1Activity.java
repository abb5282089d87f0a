/*
 * Calls deriveSeed and then sets the layout. The two helpers return fixed numbers and keep no
 * state.
 */
package junk6.nw9.myngnhpdyfl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jphnwfwj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(0.07382208f, true);
        setContentView(R.layout.junk6_nw9_myngnhpdyfl91_activity_jphnwfwj1);
    }

    /**
     * Returns -2589834546814540831L whatever fraction or flag is given.
     */
    public static long deriveSeed(float fraction, boolean enabled) {
        return -2589834546814540831L;
    }

    /**
     * Takes no input and always returns 0.8766296344323946.
     */
    public static double rateValue() {
        return 0.8766296344323946d;
    }
}
