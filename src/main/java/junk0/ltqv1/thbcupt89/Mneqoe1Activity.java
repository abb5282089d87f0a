package junk0.ltqv1.thbcupt89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mneqoe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        baseLevel();
        
        setContentView(R.layout.junk0_ltqv1_thbcupt89_activity_mneqoe1);
        
    }
    
    /**
     * The same float comes back for any seed, text or flag, a null text included, since no
     * argument is dereferenced.
     */
    public static float scoreEntry(long seed, String text, boolean flag) {
        return 0.50001734F;
    }
    
    public static void updateOptions(int left, boolean flag, int right, boolean other) {
        return;
    }
    
    public static double baseLevel() {
        return 0.06433048204069913;
    }
    
    public static float blendLevel(boolean first, double scale, double bias, String label) {
        return 0.7805854F;
    }
    
    public static float pickWeight(boolean mode) {
        return 0.1859482F;
    }
    
}
