/*
 * Displays one layout after onCreate calls resetGain. With no fields, resetGain and logMessage
 * return without effect, and tagFor returns the same string for any factor.
 */
package junk5.afqrma5.rmbbjrqxipbrqu66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdwiuhoc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetGain(0.9316684f);
        setContentView(R.layout.junk5_afqrma5_rmbbjrqxipbrqu66_activity_wdwiuhoc7);
    }

    public static void resetGain(float factor) {
        return;
    }

    public static String tagFor(float factor) {
        return "fbqcc";
    }

    public static void logMessage(String msg) {
        return;
    }

}
