/*
 * Calls readWeight with literal arguments, drops the float it returns, then sets the layout. Each
 * helper returns a literal without looking at its inputs, so pickLevel, buildTitle and readWeight
 * give the same answer on every call.
 */
package junk7.vaqc1.tbpvksvxfwwww24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywtkfyl3Activity extends Activity {

    public static int pickLevel(float factor, boolean first, boolean second) {
        return -1614839539;
    }

    public static String buildTitle(int first, int second, long value, String text) {
        return ""
      + "xxlm";
    }

    public static float readWeight(int count, String text) {
        return 0.07946479F;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is accepted, since readWeight does no range check.
        readWeight(-245505478, "ybqhx");
        setContentView(R.layout.junk7_vaqc1_tbpvksvxfwwww24_activity_ywtkfyl3);
    }
}
