/*
 * Android screen that calls normalizeValue, drops its double, and sets its layout. Its five static
 * helpers return fixed values, three of them taking no arguments, and none keeps state.
 */
package junk4.dmc8.jrkllkxk68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Asatwv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.6047454f);
        setContentView(R.layout.junk4_dmc8_jrkllkxk68_activity_asatwv2);
    }
    public static int countRetries() {
        return -1162776395;
    }
    public static double normalizeValue(float sessionWindowBase) {
        return 0.3464444981235395;
    }
    public static long readTimestamp() {
        return -4965153695511646449L;
    }
    /**
     * Not derived from its inputs: the same negative long comes back every time.
     */
    public static long computeChecksum(int bufferIn, String supplierBase, long threadHostUpdate) {
        return -4449293409273243115L;
    }
    public static float readRatio() {
        return 0.5873145f;
    }
}
