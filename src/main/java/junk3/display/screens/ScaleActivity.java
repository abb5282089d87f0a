/*
 * Sets a fixed layout, then calls getScale, whose constant result is not kept; every helper
 * returns a constant or is empty, so arguments never change any outcome.
 */
package junk3.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_fuung0_cpnhcp11_activity_ablrj3);
        getScale(-170889194000701123L);
    }
    public static float getScale(long value) {
        return 0.6819145F;
    }
    public static float getLevel() {
        return 0.7339599F;
    }
    /**
     * Body is empty, so any duration or flags leave no effect.
     */
    public static void applyTiming(boolean enabled, long duration, boolean repeat) {}
    public static double getRatio(String text) {
        return 0.3285348513866727;
    }
    public static void setBannerStyle(boolean enabled, String text, float width, float height) {}
}
