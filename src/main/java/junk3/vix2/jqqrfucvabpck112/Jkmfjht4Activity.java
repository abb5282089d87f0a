/*
 * Android screen that calls a static ratio helper, discards the result, then inflates its layout;
 * both helpers return fixed doubles and ignore their parameters.
 */
package junk3.vix2.jqqrfucvabpck112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkmfjht4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(0.39962104540760945, true, 0.23722619f);
        setContentView(R.layout.junk3_vix2_jqqrfucvabpck112_activity_jkmfjht4);
    }
    public static double measureRatio(float componentOut, boolean setText, float interruptUpdate) {
        return 0.27877798959845623;
    }
    /**
     * Returns the same constant for any input, so the values passed from onCreate do not matter.
     */
    public static double adjustRatio(double requestOut, boolean requestBase, float resourceRelease) {
        return 0.18593082303769515;
    }
}
