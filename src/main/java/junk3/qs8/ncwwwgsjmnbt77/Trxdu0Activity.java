/*
 * Android screen that calls a level helper in onCreate, then inflates its layout.
 */
package junk3.qs8.ncwwwgsjmnbt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trxdu0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(-727296626, 0.14633656F);
        setContentView(R.layout.junk3_qs8_ncwwwgsjmnbt77_activity_trxdu0);

    }

    /**
     * Returns a fixed int; base and multiplier are never read.
     */
    public static int computeLevel(int base, float multiplier) {
        return 1946388760;

    }

}
