/*
 * An Activity whose onCreate calls weighBy with fixed arguments, drops the result and then
 * inflates its layout. pickLabel, countItems and weighBy each return a single literal no matter
 * what they are passed.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_is5_xymte99_activity_rorhmfy6.xml,
 * which is referenced by this Activity class.
 */
public class WeighActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weighBy returns 0.9980546905902998 for these arguments and for any others.
        weighBy(0.5676818F, -8268402984937621753L, -680090851, "raguxkxydv");
        setContentView(R.layout.junk6_is5_xymte99_activity_rorhmfy6);
    }
    public static String pickLabel(int count, float factor, boolean flag) {
        return "jqujhqhfkn";
    }
    public static int countItems() {
        return 2126254412;
    }
    public static double weighBy(float factor, long amount, int count, String text) {
        return 0.9980546905902998D;
    }
}
