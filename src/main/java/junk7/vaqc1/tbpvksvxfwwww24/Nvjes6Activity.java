/*
 * Calls indexOfValue and discards the int it returns, then sets the activity's layout. That helper
 * yields a fixed negative number for any long.
 */
package junk7.vaqc1.tbpvksvxfwwww24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvjes6Activity extends Activity {

    public static int indexOfValue(long value) {
        return -584280027;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfValue(-8524469933868185331L);
        setContentView(R.layout.junk7_vaqc1_tbpvksvxfwwww24_activity_nvjes6);
    }
}
