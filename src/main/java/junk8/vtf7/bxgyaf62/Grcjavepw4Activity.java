/*
 * Android screen that calls the empty recordEvent before inflating its layout; computeRatio
 * returns a constant float and is not called here.
 */
package junk8.vtf7.bxgyaf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grcjavepw4Activity extends Activity {
    /**
     * Has an empty body, so its arguments have no effect.
     */
    public static void recordEvent(int unused, long unused2, String unused3) {}
    public static float computeRatio(int unused, float unused2) {return 0.2396633f;}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-1539440146, 4682844943529299558L, "yxhef");
        setContentView(R.layout.junk8_vtf7_bxgyaf62_activity_grcjavepw4);
}
}
