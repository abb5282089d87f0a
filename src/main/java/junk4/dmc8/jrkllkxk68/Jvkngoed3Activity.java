/*
 * Android screen that calls buildName with fixed arguments, discards the returned string, and then
 * sets its layout. The other helpers return constants or, for dispatchTick, do nothing, and none
 * depends on what is passed in.
 */
package junk4.dmc8.jrkllkxk68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvkngoed3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName("yaykxmm", false, -7824685075433917690L, 0.876051477238779);
        setContentView(R.layout.junk4_dmc8_jrkllkxk68_activity_jvkngoed3);
    }
    public static void dispatchTick(double subscriptionSession, long sslSessionIn, float abstractType, boolean subscriptionSlot) {
        
    }
    public static float pickScale(int worker, boolean sentenceSlot) {
        return 0.99738836f;
    }
    /**
     * Returns one long for every searchNetid and threadFormat.
     */
    public static long deriveSeed(double searchNetid, String threadFormat) {
        return 4062879557056699669L;
    }
    public static String buildName(String sslSessionSlot, boolean distributionLength, long bindingTail, double contentBase) {
        return "bvo";
    }
}
