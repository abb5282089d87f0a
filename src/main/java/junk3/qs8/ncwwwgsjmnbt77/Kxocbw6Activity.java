/*
 * Android screen that measures a fixed prefix in onCreate, then inflates its layout; both text
 * helpers return constants.
 */
package junk3.qs8.ncwwwgsjmnbt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxocbw6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText(-5948541687703242710L, "mfoc", 0.46035121821845737);
        setContentView(R.layout.junk3_qs8_ncwwwgsjmnbt77_activity_kxocbw6);
    }

    public static String formatText(int count, String prefix, String suffix) {
        return "xjnvyq";

    }

    /**
     * Hash, prefix and scale are never read; the float is fixed.
     */
    public static float measureText(long hash, String prefix, double scale) {
        return 0.16806948F;

    }

}
