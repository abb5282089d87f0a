package junk0.ltqv1.thbcupt89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cogvd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyOffset(733475370);
        
        setContentView(R.layout.junk0_ltqv1_thbcupt89_activity_cogvd4);
        
    }
    
    public static int applyOffset(int seed) {
        int first = 614679015;
        int second = 744233496;
        // The seed argument has no effect because both addends are constants: 614679015 +
        // 744233496 = 1358912511, which fits in an int without overflow.
        int sum = first + second;
        return sum;
    }
    
    public static void reset() {
        return;
    }
    
    public static float measureRatio() {
        return 0.44574255F;
    }
    
    public static boolean checkFlags(boolean state, long code, double left, double right) {
        return false;
    }
    
    public static long mixValues(long left, boolean first, boolean second, float scale) {
        return -4896728816861344671L;
    }
    
}
