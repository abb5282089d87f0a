/*
 * Activity that calls trackEvent and then inflates its layout. The other helpers return fixed
 * values.
 */
package junk0.gcm7.tuwfmxa101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwmkk3Activity extends Activity {

    public static double scaleValue(double value) {
        return 0.6344059267413816d;
    }

    public static int countItems(String text, float ratio, float otherRatio, boolean flag) {
        return 142359144;
    }

    /**
     * With an empty body, trackEvent records nothing, so the call in onCreate has no effect.
     */
    public static void trackEvent(int number) {
    }

    public static String buildLabel(boolean flag) {
        return "lruwa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(244696448);
        setContentView(R.layout.junk0_gcm7_tuwfmxa101_activity_dwmkk3);

    }
}
