/*
 * Inflates one layout on creation after calling a static helper whose return value is discarded.
 * Each static helper ignores its arguments and either returns a fixed literal or does nothing. The
 * class holds no fields, so the helpers share no state and their call order has no effect.
 */
package junk9.utrlu5.igsigkjuuoxac7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbovakly7Activity extends Activity {
    public static float getDelay(int priority, boolean index, String title) {
        
        float frameRate = 0.9568563F;
        
        return  frameRate;
    }

    public static boolean isEnabled(int width, double scale) {
        
        boolean shouldProcess = true;
        
        return  shouldProcess;
    }

    public static void setActive(boolean delay) {
        
    }

    public static float getScale(double y, double z, float frameRate, int padding) {
        
        float threshold = 0.5387908F;
        
        return  threshold;
    }

    public static String getCaption(long items, double index, float y) {
        
        String buffer = "xvjulpy";
        
        return buffer;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The returned constant is dropped, so this call leaves the screen unchanged.
        getDelay(-1306480320, true, "fthmh");

        setContentView(R.layout.junk9_utrlu5_igsigkjuuoxac7_activity_fbovakly7);
    }
}
