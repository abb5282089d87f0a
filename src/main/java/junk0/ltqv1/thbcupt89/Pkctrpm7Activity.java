package junk0.ltqv1.thbcupt89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkctrpm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        final float n = 0.14923626f;
        logSample(n, 0.39690437071778006, 0.07948947388864225, "bglwsqe");
        
        setContentView(R.layout.junk0_ltqv1_thbcupt89_activity_pkctrpm7);
        
    }
    
    public static double baseFactor() {
        return 0.19436544631755504;
    }
    
    /**
     * Neither level nor levelf is read, so every input gives the same long.
     */
    public static long deriveKey(float level, int levelf) {
        return -5896195817770064372L;
    }
    
    public static void logSample(float first, double scale, double bias, String label) {
        return;
    }
    
    public static int pickIndex(double baseLevel) {
        return -332999778;
    }
    
    public static float tuneLevel(int level_count, int level_index, int sublevel_count, boolean is_trial) {
        return 0.9454975F;
    }
    
}
