/*
 * Inflates a fixed layout on creation, after calling a static check whose answer is not stored.
 */
package junk4.shg9.meboqtqbsmsk104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwogfajfo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true, false);
        setContentView(R.layout.junk4_shg9_meboqtqbsmsk104_activity_fwogfajfo4);
    }

    /**
     * Returns true for every combination of the two flags, including both false.
     */
    public static boolean isEnabled(boolean flag, boolean fallback) {
        return true;
    }

}
