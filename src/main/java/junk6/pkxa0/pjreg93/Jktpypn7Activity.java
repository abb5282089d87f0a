/*
 * Inflates one layout after calling measureWeight, whose double result is discarded.
 */
package junk6.pkxa0.pjreg93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jktpypn7Activity extends Activity {

    /**
     * Yields the same double for every boolean, float and int passed in.
     */
    public static double measureWeight(boolean input1, float input2, int input3) {
        return 0.6649889660865507;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(false,0.4619099F,1409662185);
        setContentView(R.layout.junk6_pkxa0_pjreg93_activity_jktpypn7);
    }
}
