/*
 * Android screen that calls computeFactor, drops the double, then sets its layout; measureDelay
 * returns one long regardless of its arguments.
 */
package junk4.dmc8.jrkllkxk68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtoyvfsak4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(false);
        setContentView(R.layout.junk4_dmc8_jrkllkxk68_activity_xtoyvfsak4);
    }
    /**
     * The flag is ignored, so false and true both give the same value.
     */
    public static double computeFactor(boolean sessionOffset) {
        return 0.5124767076450016;
    }
    public static long measureDelay(float connectionNode, boolean fragmentResult) {
        return -737346979456572086L;
    }
}
