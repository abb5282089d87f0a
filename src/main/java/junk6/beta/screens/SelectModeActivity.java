package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jkrp8_eaqfsbqdbrcu18_activity_pypbqa3.xml,
 * which is referenced by this Activity class.
 */
public class SelectModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // selectMode returns the same int for every flag combination, and the result is discarded.
        selectMode(true, true);
        setContentView(R.layout.junk6_jkrp8_eaqfsbqdbrcu18_activity_pypbqa3);
    }
    public static int selectMode(boolean flag, boolean otherFlag) {
        return 1404768827;
    }
}
