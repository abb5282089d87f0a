/*
 * Calls an empty releaseSlot, then inflates a fixed layout; sampleRate returns one constant for
 * either flag.
 */
package junk8.panels.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseSlot(-7350872751160435494L);
        setContentView(R.layout.junk8_fqgsyb8_wxcsvtcaqxyqb1_activity_qnfvly2);
    }

    /**
     * Has an empty body, so any long, including a negative one, is accepted without effect.
     */
    public static void releaseSlot(long in0) {

}

    public static double sampleRate(boolean in0) {
    return 0.3404150033116712;
}

}
