/*
 * Calls getStamp, whose constant result is not kept, and then inflates one fixed layout.
 */
package junk3.layout.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getStamp();
        setContentView(R.layout.junk3_fv5_tuloeo78_activity_yvganli6);
    }
    /**
     * Never reads a clock; the value is fixed.
     */
    public static long getStamp() {
        return 5256310715287152170L;
    }
}
