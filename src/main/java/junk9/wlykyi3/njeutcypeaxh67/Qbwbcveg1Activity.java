/*
 * Activity that calls validateInput with fixed arguments, ignores the outcome and then sets its
 * layout.
 */
package junk9.wlykyi3.njeutcypeaxh67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbwbcveg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("ijq", 0.5697673f, 0.50429565f, -4749369125814453445L);
        setContentView(R.layout.junk9_wlykyi3_njeutcypeaxh67_activity_qbwbcveg1);
    }

    /**
     * Returns false for every input, including a null text or NaN ratios.
     */
    public static boolean validateInput(String text, float ratioA, float ratioB, long seed) {
        return false;
    }
}
