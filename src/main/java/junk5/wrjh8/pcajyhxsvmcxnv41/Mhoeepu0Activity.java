/*
 * Shows a screen after calling a helper that returns a fixed float; both helpers ignore their
 * arguments.
 */
package junk5.wrjh8.pcajyhxsvmcxnv41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhoeepu0Activity extends Activity {
    /**
     * Returns the same string for any amount and count.
     */
    public static String tagFor(double amount, int count) {
        return "pjtp";
    }
    /**
     * Returns one fixed float whatever the two texts, flag and amount are, including null texts.
     */
    public static float weightFor(String text, boolean flag, double amount, String otherText) {
        return 0.5144138f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightFor("uvwsv", false, 0.06559021243032304, "jjb");

        setContentView(R.layout.junk5_wrjh8_pcajyhxsvmcxnv41_activity_mhoeepu0);
    }
}
