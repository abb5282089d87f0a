package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_is5_xymte99_activity_bqctsvcp7.xml,
 * which is referenced by this Activity class.
 */
public class WarmUpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // warmUp has an empty body, so calling it before setContentView has no effect on the
        // screen.
        warmUp();
        setContentView(R.layout.junk6_is5_xymte99_activity_bqctsvcp7);
    }
    public static void warmUp() {
    }
}
