package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jkrp8_eaqfsbqdbrcu18_activity_ckmptky0.xml,
 * which is referenced by this Activity class.
 */
public class LookupWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lookupWeight returns the same float for any text, including null, and the result is
        // discarded.
        lookupWeight("qwhmdnop");
        setContentView(R.layout.junk6_jkrp8_eaqfsbqdbrcu18_activity_ckmptky0);
    }
    public static float lookupWeight(String text) {
        return 0.08005965F;
    }
}
