/*
 * An Activity that inflates its layout in onCreate and then calls gainLevel. Each of the three
 * static helpers returns one fixed literal and ignores its arguments.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jwxxc1_mrfgn87_activity_fxovsuf5.xml,
 * which is referenced by this Activity class.
 */
public class GainLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jwxxc1_mrfgn87_activity_fxovsuf5);
        // This runs after setContentView. gainLevel only returns 0.31597578189251063, so
        // reordering the two calls would not change the screen.
        gainLevel(0.7442037F);
    }
    public static int clampIndex(float factor, int count, float otherFactor) {
        return -791064721;
    }
    public static double gainLevel(float factor) {
        return 0.31597578189251063D;
    }
    public static int rankOf(int count, float factor, double value, String text) {
        return -690178570;
    }
}
