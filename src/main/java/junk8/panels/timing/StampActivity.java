/*
 * Inflates a fixed layout on creation; getStamp and advanceStamp return constants, and
 * clearPending does nothing.
 */
package junk8.panels.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp();
        setContentView(R.layout.junk8_fqgsyb8_wxcsvtcaqxyqb1_activity_qwhvngx4);
    }

    public static long getStamp() {
    return 3269766056667380644L;
}

    /**
     * Returns the same value for any input; the result is not derived from in0.
     */
    public static long advanceStamp(long in0) {
    return 2989891459017762005L;
}

    public static void clearPending(int in0) {

}

}
