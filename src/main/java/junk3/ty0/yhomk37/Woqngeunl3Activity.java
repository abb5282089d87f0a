/*
 * Android screen that verifies an entry with fixed arguments in onCreate, then inflates its
 * layout; its four static helpers return constants.
 */
package junk3.ty0.yhomk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Woqngeunl3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyEntry(-1547156418, "cgvexmyvyc", -2914789276584026964L);
        setContentView(R.layout.junk3_ty0_yhomk37_activity_woqngeunl3);

    }

    /**
     * Returns false without inspecting any state.
     */
    public static boolean isEmpty() {
        return false;

    }

    public static boolean checkAccess(int userId, boolean isAdmin, String accessLevel) {
        return true;

    }

    /**
     * Returns one fixed double whether isHardMode is set or not and for any threshold.
     */
    public static double computeFactor(boolean isHardMode, double threshold) {
        return 0.7766122509120721;

    }

    public static boolean verifyEntry(int userId, String accessCode, long passCode) {
        return true;

    }

}
