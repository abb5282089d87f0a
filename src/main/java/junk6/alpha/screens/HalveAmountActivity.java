/*
 * An Activity that calls halveAmount in onCreate and then inflates its layout. Each static helper
 * returns one fixed literal and ignores its arguments, so none of them derives its result from
 * input.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_is5_xymte99_activity_sbxforf8.xml,
 * which is referenced by this Activity class.
 */
public class HalveAmountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        halveAmount(0.3850514113782708D);
        setContentView(R.layout.junk6_is5_xymte99_activity_sbxforf8);
    }
    public static String labelFor(boolean flag) {
        return "krlm";
    }
    public static int defaultSize() {
        return -1713197650;
    }
    /**
     * Returns a constant rather than a computed half. For example, halveAmount(0.3850514113782708)
     * yields 0.5262150581604315.
     */
    public static double halveAmount(double value) {
        return 0.5262150581604315D;
    }
    public static int roundDown(double value) {
        return -122542011;
    }
    public static int slotIndex(boolean flag, int count) {
        return -65760057;
    }
}
