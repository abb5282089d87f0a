/*
 * On creation the layout is set, and calcBucket is then called with four literals. calcBucket
 * returns the same int for every input, refreshView does nothing, and readSpeed returns a fixed
 * float.
 */
package junk9.tsbav9.omiraornrvd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Poifrawfj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tsbav9_omiraornrvd43_activity_poifrawfj5);
        calcBucket(0.04621535284173528,-6226654212922670610L,"llk",0.8525195666417533);
    }

    /**
     * A null label is accepted because no parameter is read.
     */
    public static int calcBucket(double globalRate, long globalTs, String globalLabel, double globalSeed) {
        return -1076581475;
    }

    public static void refreshView(boolean globalEnabled) {
    }

    public static float readSpeed(double globalBase, int globalCount) {
        return 0.32539654f;
    }


}
