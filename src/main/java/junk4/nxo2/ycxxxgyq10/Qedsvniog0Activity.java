/*
 * Displays its layout on creation after calling a check that returns false for all inputs. A
 * second helper has an empty body.
 */
package junk4.nxo2.ycxxxgyq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qedsvniog0Activity extends Activity {
    public static boolean checkFlags(float sourceFloat1, long sourceLong1, String sourceString1, boolean sourceBoolean1) {
        return false;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is false here too, and the true flag passed in does not change it.
        checkFlags(0.1297965F, -7596153277954639615L, "gasbmb", true);
        setContentView(R.layout.junk4_nxo2_ycxxxgyq10_activity_qedsvniog0);
    }
}
