/*
 * Inflates one layout; each static helper returns a constant regardless of input, and onCreate
 * calls only getBatchSize, dropping the int it returns.
 */
package junk6.pkxa0.pjreg93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vshbumfi1Activity extends Activity {

    public static int getBatchSize() {
        return -2008181484;
    }

    public static String buildSummary(float input1, float input2, double input3) {
        return "ejyulienew";
    }

    /**
     * Gives the same int for any long, including zero or negative values.
     */
    public static int countItems(long input1) {
        return -746040512;
    }

    public static String makeHeader(boolean input1) {
        return "skawsjw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize();
        setContentView(R.layout.junk6_pkxa0_pjreg93_activity_vshbumfi1);
    }
}
