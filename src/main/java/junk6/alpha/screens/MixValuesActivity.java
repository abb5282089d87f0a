package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_is5_xymte99_activity_hxvjaqgb1.xml,
 * which is referenced by this Activity class.
 */
public class MixValuesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is dropped, and mixValues returns the same value for any inputs, so
        // these literal arguments do not matter.
        mixValues(0.7173309142246129D, "vkoee", "dvdf", 0.011461437F);
        setContentView(R.layout.junk6_is5_xymte99_activity_hxvjaqgb1);
    }
    public static long mixValues(double value, String text, String otherText, float factor) {
        return -7897476811968316845L;
    }
}
