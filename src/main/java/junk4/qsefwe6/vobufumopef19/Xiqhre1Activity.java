/*
 * Displays its layout on creation after calling a helper with an empty body. Another helper maps
 * any float to one fixed int.
 */
package junk4.qsefwe6.vobufumopef19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xiqhre1Activity extends Activity {
    public static int bucketOf(float sourceFloat1) {
        return -410474069;
    }

    /**
     * Neither the long nor the flag is read or stored.
     */
    public static void storeFlag(long sourceLong1, boolean sourceBoolean1) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeFlag(-8591586384928758933L, true);
        setContentView(R.layout.junk4_qsefwe6_vobufumopef19_activity_xiqhre1);
    }
}
