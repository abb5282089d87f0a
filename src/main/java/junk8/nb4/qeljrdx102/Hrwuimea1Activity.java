/*
 * Calls baseTicks before setting its layout and discards the long. Both helpers return constants,
 * so the call has no bearing on the layout shown.
 */
package junk8.nb4.qeljrdx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrwuimea1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseTicks();
        setContentView(R.layout.junk8_nb4_qeljrdx102_activity_hrwuimea1);
    }

    public static long baseTicks() {
        return -4930520410792905544L;
    }

    /**
     * Ignores the value string, so null is accepted.
     */
    public static int encodeCount(double score, String value, long rate, int count) {
        return 518070526;
    }
}
