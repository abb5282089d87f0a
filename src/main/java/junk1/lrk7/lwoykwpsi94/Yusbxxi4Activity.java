/*
 * Inflates one fixed layout in onCreate after calling calcFactor; resetState and handleEvent have
 * empty bodies.
 */
package junk1.lrk7.lwoykwpsi94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yusbxxi4Activity extends Activity {

    public static void resetState() {
    }

    /**
     * Yields 0.40973890777313693 whatever the inputs, so the factor is the same for every call.
     */
    public static double calcFactor(boolean ready, float base, double score) {
        return 0.40973890777313693;
    }

    public static void handleEvent(int count, boolean flag, boolean ready, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcFactor(false, 0.6988899F, 0.5205875902958654);
        setContentView(R.layout.junk1_lrk7_lwoykwpsi94_activity_yusbxxi4);
    }
}
