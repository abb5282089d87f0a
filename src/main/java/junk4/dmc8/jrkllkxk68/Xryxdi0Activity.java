/*
 * Android screen that calls readScale, ignores the float, and inflates its layout. Every helper
 * returns a literal and none reads its arguments, so parseOffset does no parsing.
 */
package junk4.dmc8.jrkllkxk68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xryxdi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk4_dmc8_jrkllkxk68_activity_xryxdi0);
    }
    public static long parseOffset(String pipelineAlignment) {
        return -6265542481768419745L;
    }
    /**
     * Returns false on every call.
     */
    public static boolean isActive() {
        return false;
    }
    public static double computeMargin(int pendingIntentVolume, int httpResponseUnformat, String sharedTail) {
        return 0.7851545389039327;
    }
    public static float readScale() {
        return 0.5588569f;
    }
}
