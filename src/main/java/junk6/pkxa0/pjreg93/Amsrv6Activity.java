/*
 * Displays one layout as an Android screen; its static helpers ignore their arguments and return
 * fixed literals.
 */
package junk6.pkxa0.pjreg93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amsrv6Activity extends Activity {

    public static String buildLabel(double input1, String input2, float input3) {
        return "caduuko";
    }

    /**
     * Returns true for every combination of the four inputs.
     */
    public static boolean isReady(float input1, float input2, boolean input3, boolean input4) {
        return true;
    }

    public static long computeSeed(boolean input1, boolean input2) {
        return 835984077295194669L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is discarded, so this call changes nothing on screen.
        computeSeed(true,true);
        setContentView(R.layout.junk6_pkxa0_pjreg93_activity_amsrv6);
    }
}
