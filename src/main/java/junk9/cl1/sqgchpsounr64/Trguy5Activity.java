/*
 * Inflates one fixed layout, then calls ratioForLabel and ignores the float it returns; every
 * helper here answers with a constant.
 */
package junk9.cl1.sqgchpsounr64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trguy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cl1_sqgchpsounr64_activity_trguy5);
        ratioForLabel(true, "apoelld", 0.0835641f);
    }

    /**
     * Accepts any key and label, null included, because neither is inspected.
     */
    public static boolean isKnownKey(long j, String str) {
        return true;
    }

    public static float ratioForLabel(boolean z, String str, float f) {
        return 0.79486805f;
    }

    public static long stampOf(String str, int i, boolean z, long j) {
        return 6267107685221250785L;
    }
}
