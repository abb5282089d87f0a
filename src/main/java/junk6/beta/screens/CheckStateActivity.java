package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jkrp8_eaqfsbqdbrcu18_activity_uohtea7.xml,
 * which is referenced by this Activity class.
 */
public class CheckStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkState always returns true whatever its arguments are, and the result is not read.
        checkState(false, "ucqxq", 0.21599555F, 0.95668185F);
        setContentView(R.layout.junk6_jkrp8_eaqfsbqdbrcu18_activity_uohtea7);
    }
    /**
     * dispatchEvent has an empty body, so no event is sent.
     */
    public static void dispatchEvent(int count, boolean flag) {
    }
    public static boolean checkState(boolean flag, String text, float factor, float otherFactor) {
        return true;
    }
}
