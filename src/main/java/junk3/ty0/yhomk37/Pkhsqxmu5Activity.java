/*
 * Android screen that inflates its layout, then counts attempts from a fixed stamp; all three
 * static helpers return constants.
 */
package junk3.ty0.yhomk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkhsqxmu5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ty0_yhomk37_activity_pkhsqxmu5);
        countAttempts(-8501574726454217583L);
    }

    public static long getStamp() {
        return -6146484404422854647L;

    }

    /**
     * baseStamp is never read, so every call returns the same int.
     */
    public static int countAttempts(long baseStamp) {
        return -1035974343;

    }

    public static float estimateValue(String input, float bias) {
        return 0.8744321F;

    }

}
