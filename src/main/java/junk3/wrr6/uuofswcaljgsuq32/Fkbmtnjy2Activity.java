/*
 * Android screen that runs selectSlot with fixed arguments, discards the int it returns, and then
 * inflates its layout. Both predicates always answer false and resetState does nothing, so no call
 * changes any state.
 */
package junk3.wrr6.uuofswcaljgsuq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkbmtnjy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(667776667648207800L, 0.8286805537721833, false);
        setContentView(R.layout.junk3_wrr6_uuofswcaljgsuq32_activity_fkbmtnjy2);
    }
    public static boolean isVisible(double keyExponent, float asynchronousType, double clientClose, boolean search) {
        return false;
    }
    public static boolean isLocked(float supplierController) {
        return false;
    }
    /**
     * Same negative int for any long, double or flag passed.
     */
    public static int selectSlot(long processTypeClose, double worker, boolean distributionSessionType) {
        return -1091096266;
    }
    public static void resetState(boolean threadServicePath, double sessionUpdate, float delegateSetup) {
        
    }
}
