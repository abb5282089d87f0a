/*
 * Calls computeSpan with literal arguments, then inflates a fixed layout. The value-returning
 * helpers give constants and resetCounter has an empty body, because the class holds no counter or
 * other state.
 */
package junk2.tt8.hkttofpshjw63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Weysmkb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSpan(0.8641945F, 0.5209094F, 0.9414233522016363, -1224409969);
        setContentView(R.layout.junk2_tt8_hkttofpshjw63_activity_weysmkb4);
    }

    public static int computeSpan(float amount, float length, double key, int index) {
        return -2011810702;
    }

    /**
     * Returns the same negative long for either state and for any text, null included.
     */
    public static long readOffsetMs(boolean state, String text) {
        return -7545458122556276575L;
    }

    public static void resetCounter() {
    }

    public static long readToken() {
        return -9080158137039253138L;
    }

}
