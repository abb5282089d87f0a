package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jkrp8_eaqfsbqdbrcu18_activity_ibgaxvrm2.xml,
 * which is referenced by this Activity class.
 */
public class ApplyFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jkrp8_eaqfsbqdbrcu18_activity_ibgaxvrm2);
        // Here the call follows setContentView; because applyFactor is empty, swapping the order
        // would change nothing.
        applyFactor(0.07258342601340662D);
    }
    public static void applyFactor(double value) {
    }
}
