/*
 * Android screen that runs one constant-returning score helper during onCreate, then inflates its
 * own layout.
 */
package junk3.pik9.dwxorjksb103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bumauiini2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(8418356860202498428L, 0.28868649926431866, -1066036496, -668754724);
        setContentView(R.layout.junk3_pik9_dwxorjksb103_activity_bumauiini2);
    }

    /**
     * Reads no argument; every call yields the same float, so onCreate's call changes nothing.
     */
    public static float computeScore(long id, double multiplier, int base, int offset) {
        return 0.9601255F;
    }

}
