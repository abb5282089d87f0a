/*
 * Inflates its layout on creation after calling updateProgress, whose body is empty, so the
 * progress value passed in has no effect.
 */
package junk9.tbfk9.wmainywnhrvq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xohol0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        updateProgress(0.6089424825523434);
        setContentView(R.layout.junk9_tbfk9_wmainywnhrvq58_activity_xohol0);
    }

    /**
     * Accepts any double, NaN included.
     */
    public static void updateProgress(double globalProgress) {
    }


}
