/*
 * Android screen that calls an empty static hook before inflating its layout; the hook does
 * nothing, so the order has no effect.
 */
package junk8.vtf7.bxgyaf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apsvy5Activity extends Activity {
    public static void prepareData() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk8_vtf7_bxgyaf62_activity_apsvy5);
    }
}
