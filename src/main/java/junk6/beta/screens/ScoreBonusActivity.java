/*
 * An Activity that calls scoreBonus in onCreate before it inflates its layout. scoreBonus and
 * boostRatio each return a fixed double and share no state.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jkrp8_eaqfsbqdbrcu18_activity_oacnovgi4.xml,
 * which is referenced by this Activity class.
 */
public class ScoreBonusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreBonus gives 0.0953618251335101 for any flag and factor, and that value is dropped
        // here.
        scoreBonus(false, 0.70658785F);
        setContentView(R.layout.junk6_jkrp8_eaqfsbqdbrcu18_activity_oacnovgi4);
    }
    public static double scoreBonus(boolean flag, float factor) {
        return 0.0953618251335101D;
    }
    public static double boostRatio(double value, float factor, boolean flag) {
        return 0.05686992207028163D;
    }
}
