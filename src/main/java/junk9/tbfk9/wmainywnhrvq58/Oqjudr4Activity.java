/*
 * On creation, passes four literal values to mixValues and then shows its layout; mixValues reads
 * none of them and returns the same long each time.
 */
package junk9.tbfk9.wmainywnhrvq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqjudr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mixValues(-2401049587405341937L,"kfgwuvttp",0.66104054f,2088707151);
        setContentView(R.layout.junk9_tbfk9_wmainywnhrvq58_activity_oqjudr4);
    }

    /**
     * A null key is accepted because the parameter is never dereferenced.
     */
    public static long mixValues(long globalSeed, String globalKey, float globalRatio, int globalCount) {
        return -2213224186408465964L;
    }


}
