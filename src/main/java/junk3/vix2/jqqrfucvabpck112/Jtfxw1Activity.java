/*
 * Android screen that calls computeOffset, ignores the returned long, and inflates its layout; the
 * other helpers either return a constant or have empty bodies.
 */
package junk3.vix2.jqqrfucvabpck112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtfxw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.8428289f);
        setContentView(R.layout.junk3_vix2_jqqrfucvabpck112_activity_jtfxw1);
    }
    /**
     * Empty body: both strings, null included, are accepted and dropped.
     */
    public static void storeTitle(String requestEntry, String requestValue) {
        
    }
    public static long computeOffset(float componentMax) {
        return -4974621071598285562L;
    }
    public static float scaleFactor(float componentStart) {
        return 0.6053763f;
    }
}
