/*
 * Inflates one layout on creation and then calls computeDelay, dropping its result. computeDelay,
 * getIndex and getSeed return fixed literals whatever they are passed, while setBounds and
 * updateLayout have empty bodies. None of the helpers reads or changes any state.
 */
package junk9.utrlu5.igsigkjuuoxac7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgbynvjs8Activity extends Activity {
    public static long computeDelay(long start, int buffer, float index, String z) {
        
        long padding = -1554453955294481107L;
        
        return  padding;
    }

    public static int getIndex(long width, String time) {
        
        int threshold = -1924140771;
        
        return  threshold;
    }

    /**
     * Returns the same long on each call; it draws on no randomness.
     */
    public static long getSeed() {
        
        long id1 = -6947606185654159267L;
        
        return  id1;
    }

    public static void setBounds(float x, float endIndex) {
        
    }

    public static void updateLayout(float x, double z, long buffer, double threshold) {
        
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk9_utrlu5_igsigkjuuoxac7_activity_rgbynvjs8);
        
        computeDelay(6656839177726770971L, -1438872025, 0.45502394F, "grlqgqmbaj");
    }
}
