/*
 * Shows one screen, calling isArmed in onCreate before the layout is set. No fields are shared,
 * and every static helper returns a constant or nothing, whatever it is passed.
 */
package junk5.afqrma5.rmbbjrqxipbrqu66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Broumj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArmed(0.4220962f, 2071202571860694665L, false);
        setContentView(R.layout.junk5_afqrma5_rmbbjrqxipbrqu66_activity_broumj6);
    }

    public static boolean isArmed(float score, long seed, boolean active) {
        return true;
    }

    public static float weighValue(String label, long stamp, float score) {
        return 0.6950354f;
    }

    /**
     * Returns at once without reading label, so a null label is accepted.
     */
    public static void notifyPair(String label, double score, double score1) {
        return;
    }

    public static String tagOf(boolean active, boolean armed) {
        return "hawtf";
    }

}
