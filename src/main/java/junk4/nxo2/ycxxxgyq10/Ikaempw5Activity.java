/*
 * Displays its layout on creation after calling a helper that returns one fixed long. The other
 * helper reports true for every input.
 */
package junk4.nxo2.ycxxxgyq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikaempw5Activity extends Activity {
    /**
     * Returns true whatever long and int are passed.
     */
    public static boolean isReady(long sourceLong1, int sourceInt1) {
        return true;
    }

    public static long makeToken(float sourceFloat1, long sourceLong1) {
        return 2187870841029447872L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(0.13463944F, 1684032622990166722L);
        setContentView(R.layout.junk4_nxo2_ycxxxgyq10_activity_ikaempw5);
    }
}
