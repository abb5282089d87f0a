/*
 * Shows one fixed layout; the helpers return constants regardless of input and updateFrame does
 * nothing, so no call order matters.
 */
package junk3.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getScore(false, 0.4166423F);
        setContentView(R.layout.junk3_fuung0_cpnhcp11_activity_hxwjmvkkw2);
    }
    public static void updateFrame(double time, float value) {}
    /**
     * Always true; nothing here sets any ready state.
     */
    public static boolean isReady() {
        return true;
    }
    public static double getScore(boolean flag, float value) {
        return 0.7454546626544352;
    }
}
