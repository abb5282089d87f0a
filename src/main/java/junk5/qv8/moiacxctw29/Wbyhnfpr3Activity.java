/*
 * Shows a screen after one call to a helper that reports true for any text.
 */
package junk5.qv8.moiacxctw29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbyhnfpr3Activity extends Activity {
    /**
     * Returns true for any text, including null, since the argument is never read.
     */
    public static boolean isEnabled(String text) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled("sajioye");

        setContentView(R.layout.junk5_qv8_moiacxctw29_activity_wbyhnfpr3);
    }
}
