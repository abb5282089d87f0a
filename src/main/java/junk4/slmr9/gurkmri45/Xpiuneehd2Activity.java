/*
 * Inflates a fixed layout on creation, then calls tagFor and does not keep the string it returns.
 */
package junk4.slmr9.gurkmri45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpiuneehd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_slmr9_gurkmri45_activity_xpiuneehd2);
        tagFor(true, -2293392779082075615l, "rye");
    }

    /**
     * Returns one double for any key and seed.
     */
    public static double averageDelay(String key, long seed) {
        return 0.6196283749365051;
    }

    /**
     * Returns the same string for any code or label, whether enabled is true or false.
     */
    public static String tagFor(boolean enabled, long code, String label) {
        return "kdxkslntv";
    }

}
