/*
 * Inflates one layout and calls none of its helpers; warmCache does nothing, while buildPath and
 * resolveHost return fixed strings whatever they are passed.
 */
package junk6.wqj1.hppwujckcvvlb25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpuidkt1Activity extends Activity {

    public static void warmCache(String input1, boolean input2) {
        return;
    }

    public static String buildPath(String input1, double input2) {
        return "cyguvad";
    }

    public static String resolveHost(long input1, String input2, boolean input3, int input4) {
        return "avfkktlkmt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipping super.onCreate would make Android throw a SuperNotCalledException for this
        // activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wqj1_hppwujckcvvlb25_activity_cpuidkt1);
    }
}
