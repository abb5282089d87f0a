package junk0.qu9.wysussdsorb54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsdaenxex3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // pairKey's result depends on neither argument.
        pairKey(-1550072561, -1640158789);
        
        setContentView(R.layout.junk0_qu9_wysussdsorb54_activity_lsdaenxex3);
        
    }
    
    /**
     * Constant, and no state is read.
     */
    public static float readFactor() {
        return 0.6053246F;
    }
    
    public static double readRatio() {
        return 0.12013855601929113;
    }
    
    /**
     * Returns the same long for every pair, so pairKey(a, b) equals pairKey(b, a).
     */
    public static long pairKey(int left, int right) {
        return 6662192175495841060L;
    }
    
}
