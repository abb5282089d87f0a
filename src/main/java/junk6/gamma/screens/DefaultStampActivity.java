/*
 * An Activity that calls defaultStamp in onCreate before inflating its layout. Each static helper
 * returns one fixed literal no matter its input; isVisible returns a float, not a boolean.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jwxxc1_mrfgn87_activity_wjyry2.xml,
 * which is referenced by this Activity class.
 */
public class DefaultStampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is ignored, and defaultStamp takes no input, so this call always
        // produces the same value.
        defaultStamp();
        setContentView(R.layout.junk6_jwxxc1_mrfgn87_activity_wjyry2);
    }
    public static String stringFor(double value) {
        return "vbl";
    }
    public static int slotCount(long amount) {
        return 1779088578;
    }
    public static float isVisible(boolean flag) {
        return 0.89687014F;
    }
    public static long defaultStamp() {
        return -7906818541725268221L;
    }
    public static int lookupIndex(String text) {
        return 565463812;
    }
}
