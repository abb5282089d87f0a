package junk0.xq4.dshcjxa108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Algtplm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_xq4_dshcjxa108_activity_algtplm4);
        
        // readTitle only returns a constant, so calling it after setContentView changes nothing
        // shown.
        readTitle();
    }
    
    public static String formatSuffix(long alpha, double flow, long state) {
        return "ytbjql";
    }
    
    /**
     * Returns the same string for any mode and size.
     */
    public static String formatPrefix(boolean mode, long size) {
        return "pxwgr";
    }
    
    public static double measureFactor(float bias) {
        return 0.7378988045915859;
    }
    
    public static String readTitle() {
        return "bsdis";
    }
    
}
