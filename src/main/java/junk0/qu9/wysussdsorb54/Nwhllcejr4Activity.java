package junk0.qu9.wysussdsorb54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwhllcejr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mixRatio(-80306318, -2037985733, 0.077374876f);
        
        setContentView(R.layout.junk0_qu9_wysussdsorb54_activity_nwhllcejr4);
        
    }
    
    public static boolean isMarked(double drift, String prefix, float level) {
        return false;
    }
    
    public static int countMatches(String prefix, String label, long r) {
        return -1443160427;
    }
    
    /**
     * The result is a literal, and left, right and scale are ignored, so any combination,
     * including a zero scale, gives the same double.
     */
    public static double mixRatio(int left, int right, float scale) {
        return 0.027789823014765624;
    }
    
}
