/*
 * Activity that inflates its layout and then calls getHeader. getHeader and computeRatio return
 * fixed values and change nothing.
 */
package junk0.jhh7.pldtgm88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yapkfqb4Activity extends Activity {

    public static String getHeader() {
        return "tshvdet";
    }

    public static double computeRatio(double value, boolean flag) {
        return 0.3776057762077373d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jhh7_pldtgm88_activity_yapkfqb4);
        getHeader();
    }
}
