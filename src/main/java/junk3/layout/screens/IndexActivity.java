/*
 * Inflates one fixed layout and then calls getIndex, whose result is not kept; each helper returns
 * a fixed number.
 */
package junk3.layout.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fv5_tuloeo78_activity_cbspel2);
        getIndex(0.03278917F, 648580780, "imgjm");
    }
    /**
     * Position is not checked against any range; negative or huge values give the same result.
     */
    public static int getIndex(float value, int position, String text) {
        return 1303355223;
    }
    public static double getDensity() {
        return 0.6621798635547524;
    }
    public static int getColumns() {
        return 1802106099;
    }
}
