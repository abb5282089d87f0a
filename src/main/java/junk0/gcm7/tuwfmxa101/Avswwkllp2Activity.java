/*
 * Activity that shows a single layout after calling computeWeight, which returns the same float
 * whatever its flags and strings are.
 */
package junk0.gcm7.tuwfmxa101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avswwkllp2Activity extends Activity {

    public static float computeWeight(boolean flag, boolean otherFlag, String text, String otherText) {
        return 0.64544624f;
    }

    /**
     * applyFlags has an empty body, so calling it changes nothing.
     */
    public static void applyFlags(boolean flag, String text, boolean otherFlag, String otherText) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, false, "kyvphj", "saemfpdf");
        setContentView(R.layout.junk0_gcm7_tuwfmxa101_activity_avswwkllp2);

    }
}
