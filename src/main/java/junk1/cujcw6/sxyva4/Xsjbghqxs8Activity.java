/*
 * Android screen that sets its layout on creation; its static helpers return a fixed long, int or
 * boolean without reading their arguments, and only alwaysTrue, which takes none, is called.
 */
package junk1.cujcw6.sxyva4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsjbghqxs8Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // alwaysTrue always yields true and the result is not kept, so this call before
        // setContentView leaves nothing behind.
        alwaysTrue();
        setContentView(R.layout.junk1_cujcw6_sxyva4_activity_xsjbghqxs8);
    }

    public static long fixedLong(String firstText, String secondText, long longValue, boolean flag) {
        return 5074523166755033261L;
    }

    /**
     * Returns false whether the flag is true or false.
     */
    public static boolean alwaysFalse(boolean flag) {
        return false;
    }

    public static int fixedInt() {
        return 1167729386;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
