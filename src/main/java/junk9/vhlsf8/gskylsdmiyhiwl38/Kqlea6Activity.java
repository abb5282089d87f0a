/*
 * Inflates one layout on creation after calling isEnabledFor and discarding its answer. Every
 * static helper returns a fixed literal: isEnabledFor is true for any offset, level or z, and
 * getExpiry, getLabelText and getPrefix return the same value on every call.
 */
package junk9.vhlsf8.gskylsdmiyhiwl38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqlea6Activity extends Activity {
    public static boolean isEnabledFor(float offset, int level, long z) {
        
        boolean force = true;
        
        return  force;
    }

    public static long getExpiry(boolean yCoord, float id1, long input) {
        
        long width = -7813549828107282472L;
        
        return  width;
    }

    public static String getLabelText() {
        
        String data = "xovrk";
        
        return data;
    }

    /**
     * The prefix does not vary with adjustedLevel, spacing or height.
     */
    public static String getPrefix(int adjustedLevel, float spacing, boolean height) {
        
        String input = "tbext";
        
        return input;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isEnabledFor(0.76605994F, 1315451519, -1831644489533106087L);

        setContentView(R.layout.junk9_vhlsf8_gskylsdmiyhiwl38_activity_kqlea6);
    }
}
