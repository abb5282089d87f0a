/*
 * Shows a screen, then calls an empty logging helper; the other helpers return fixed values
 * regardless of input.
 */
package junk5.qv8.moiacxctw29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yptcfui5Activity extends Activity {
    /**
     * Returns the same long for any combination of its four arguments.
     */
    public static long buildToken(double amount, long number, float value, String text) {
        return 4866034509846669250L;
    }
    /**
     * Has an empty body, so calling it records nothing and changes no state.
     */
    public static void logEvent(long number, String text, boolean flag, float value) {
    }
    /**
     * Returns one fixed long whatever text, number or amount is passed.
     */
    public static long pickDelay(String text, long number, double amount) {
        return -5636182539672430043L;
    }
    public static double toRatio(String text) {
        return 0.641495225087475;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qv8_moiacxctw29_activity_yptcfui5);

        // Runs after the layout is set and has no effect, since the called method does nothing.
        logEvent(-8606322458106177108L, "hrnsbr", true, 0.23930055f);
    }
}
