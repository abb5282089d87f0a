/*
 * Shows a screen after calling a helper; all four helpers return fixed values and keep no state.
 */
package junk5.qv8.moiacxctw29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yldinfps1Activity extends Activity {
    public static float readGain(String text) {
        return 0.5547132f;
    }
    /**
     * Returns false for any number.
     */
    public static boolean isExpired(long number) {
        return false;
    }
    /**
     * Returns one fixed int; a negative count such as the one passed below changes nothing.
     */
    public static int countSteps(float value, int count) {
        return 285193207;
    }
    /**
     * Takes no input and always reports true.
     */
    public static boolean isActive() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countSteps(0.2879957f, -2031598890);

        setContentView(R.layout.junk5_qv8_moiacxctw29_activity_yldinfps1);
    }
}
