/*
 * Calls isReady, then inflates a fixed layout. Each static helper returns a constant, and isReady
 * reports false on every call.
 */
package junk2.tnbw1.kmgrnbl14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqoov4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result does not gate anything, so the layout is set unconditionally.
        isReady();
        setContentView(R.layout.junk2_tnbw1_kmgrnbl14_activity_tqoov4);
    }

    public static boolean isReady() {
        return false;
    }

    public static String buildBadge(int index) {
        return "ogkp";
    }

    public static float readWeight(float key, boolean data) {
        return 0.4041267F;
    }

    /**
     * Returns the same short string for any sampleValue, text or content.
     */
    public static String buildCode(long sampleValue, double text, double content) {
        return "nhk";
    }

}
