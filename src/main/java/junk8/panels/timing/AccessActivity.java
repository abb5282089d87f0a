/*
 * Inflates a fixed layout on creation and offers one static check.
 */
package junk8.panels.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AccessActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fqgsyb8_wxcsvtcaqxyqb1_activity_wgvmbhrdm1);
    }

    /**
     * Denies every input: any long and float give false.
     */
    public static boolean isAllowed(long in0, float in1) {
    return false;
}

}
