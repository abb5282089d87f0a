/*
 * Inflates one fixed layout in onCreate after calling computeCount, which, like formatLabel,
 * returns a constant regardless of its arguments.
 */
package junk1.kcc3.njcvoulftbr33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jloxpmovu0Activity extends Activity {

    /**
     * Yields 1849156223 for any seed, label, scale and offset; no overflow can occur because no
     * arithmetic is done.
     */
    public static int computeCount(int seed, String label, long scale, long offset) {
        return 1849156223;
    }

    public static String formatLabel(String unit, boolean ready, int base) {
        return "ujuoncjb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(-691023370, "pttmon", 2162081068689041534L, -5362641699281318349L);
        setContentView(R.layout.junk1_kcc3_njcvoulftbr33_activity_jloxpmovu0);
    }
}
