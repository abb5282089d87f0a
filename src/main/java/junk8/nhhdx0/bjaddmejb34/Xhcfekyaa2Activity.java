/*
 * Sets its layout and then calls deltaValue, discarding the double. labelOf also returns a
 * constant, so neither call alters the activity or its view.
 */
package junk8.nhhdx0.bjaddmejb34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhcfekyaa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nhhdx0_bjaddmejb34_activity_xhcfekyaa2);
        deltaValue();
    }

    public static double deltaValue() {
        return 0.3345268080429945;
    }

    public static String labelOf(String key) {
        return "ulgrbfu";
    }
}
