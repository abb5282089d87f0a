/*
 * Sets one layout when created, after calling readRate and dropping its float. Each helper returns
 * a literal value chosen without reading its parameters.
 */
package junk7.vaqc1.tbpvksvxfwwww24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhyutct5Activity extends Activity {

    public static String formatLabel(boolean flag, String text, float factor) {
        return ""
      + "fshoicg";
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readRate has no side effects, so only the layout call affects what is shown.
        readRate();
        setContentView(R.layout.junk7_vaqc1_tbpvksvxfwwww24_activity_fhyutct5);
    }

    /**
     * Returns false for every value and flag.
     */
    public static boolean checkLimit(long value, boolean flag) {
        return false;
    }

    public static float readRate() {
        return 0.8382797F;
    }
}
