/*
 * Inflates one layout; its three static helpers read none of their parameters, so recordEvent is a
 * no-op while describeItem and sampleRate return constants.
 */
package junk6.pkxa0.pjreg93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svcifojy0Activity extends Activity {

    public static void recordEvent(boolean input1, int input2, float input3, long input4) {
        return;
    }

    public static String describeItem(long input1, double input2, String input3) {
        return "xvcifwvtr";
    }

    /**
     * For example, sampleRate(5687560517844642611L, true, 0.20332456F) and sampleRate(0, false,
     * 0F) both return the same float.
     */
    public static float sampleRate(long input1, boolean input2, float input3) {
        return 0.008071542F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(5687560517844642611L,true,0.20332456F);
        setContentView(R.layout.junk6_pkxa0_pjreg93_activity_svcifojy0);
    }
}
