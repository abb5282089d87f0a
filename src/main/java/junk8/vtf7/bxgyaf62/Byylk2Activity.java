/*
 * Android screen that calls computeRate, which always yields the same double, before setting its
 * content view from the layout resource.
 */
package junk8.vtf7.bxgyaf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Byylk2Activity extends Activity {
    public static double computeRate(int unused) {return 0.38380814503491845;}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-810439041);
        setContentView(R.layout.junk8_vtf7_bxgyaf62_activity_byylk2);
}
}
