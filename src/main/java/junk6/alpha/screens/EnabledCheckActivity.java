/*
 * An Activity that calls isEnabled in onCreate, ignores the answer, and then inflates its layout.
 * clearBuffer has an empty body, and the other helpers return fixed literals.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_is5_xymte99_activity_laulfha2.xml,
 * which is referenced by this Activity class.
 */
public class EnabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled returns false for every value and count, so this call cannot change what
        // follows.
        isEnabled(0.9868261673454375D, -654683782);
        setContentView(R.layout.junk6_is5_xymte99_activity_laulfha2);
    }
    public static void clearBuffer() {
    }
    public static boolean isEnabled(double value, int count) {
        return false;
    }
    public static long lengthOf(String text) {
        return 18513471243454360L;
    }
}
