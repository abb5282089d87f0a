package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_is5_xymte99_activity_agrnyryx5.xml,
 * which is referenced by this Activity class.
 */
public class MeasureRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded, and measureRatio ignores all three arguments and always
        // returns the same value.
        measureRatio(0.7670775683785376D, false, "lng");
        setContentView(R.layout.junk6_is5_xymte99_activity_agrnyryx5);
    }
    public static float measureRatio(double value, boolean flag, String text) {
        return 0.6767501F;
    }
}
