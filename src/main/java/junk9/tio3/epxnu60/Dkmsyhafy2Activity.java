/*
 * Calls rankOption with literal arguments during onCreate and then inflates the layout. The other
 * helpers share no fields with it or with each other. Each yields a fixed float or double, or does
 * nothing, for every input.
 */
package junk9.tio3.epxnu60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkmsyhafy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        rankOption(true,-1153577172,"fdrtfafrco");
        setContentView(R.layout.junk9_tio3_epxnu60_activity_dkmsyhafy2);
    }

    /**
     * Any index, negative ones included, and any name, null included, give the same float.
     */
    public static float rankOption(boolean globalEnabled, int globalIndex, String globalName) {
        return 0.5643026f;
    }

    public static float measureGain(boolean globalEnabled) {
        return 0.2564819f;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void notifyChange(boolean globalActive, float globalLevel) {
    }

    public static double scaleLatency(long globalStamp) {
        return 0.5265100613153236;
    }

    public static float pickWeight(boolean globalEnabled) {
        return 0.15739864f;
    }


}
