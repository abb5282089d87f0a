/*
 * Inflates one layout; fetchCount returns a fixed int, and resetCounters does nothing with its
 * three arguments.
 */
package junk6.wqj1.hppwujckcvvlb25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmbht4Activity extends Activity {

    public static int fetchCount() {
        return 297030276;
    }

    public static void resetCounters(double input1, double input2, float input3) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because resetCounters has an empty body, no counters change before setContentView.
        resetCounters(0.2277241370361507,0.6359344278126019,0.9461827F);
        setContentView(R.layout.junk6_wqj1_hppwujckcvvlb25_activity_wmbht4);
    }
}
