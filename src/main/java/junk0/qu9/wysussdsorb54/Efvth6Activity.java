package junk0.qu9.wysussdsorb54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efvth6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        offsetIndex(-701216962, 0.07679326901639028);
        
        setContentView(R.layout.junk0_qu9_wysussdsorb54_activity_efvth6);
        
    }
    
    public static double scaleRatio(int factor, float weight) {
        return 0.22364749087154434;
    }
    
    public static double weighSample(double weight, double offset, boolean flag, String label) {
        return 0.7243917228168539;
    }
    
    /**
     * A null suffix is accepted, since the same string is returned whatever is passed.
     */
    public static String formatLabel(float bias, String suffix, float offset, long seed) {
        return "mes";
    }
    
    public static int offsetIndex(int label, double alpha) {
        int first = -842275459;
        int second = -437664758;
        // label and alpha are not read. -842275459 + -437664758 = -1279940217, which stays above
        // Integer.MIN_VALUE, so the sum does not wrap.
        int sum = first + second;
        return sum;
    }
    
    public static long toSeed(double level) {
        return 6835673823439143419L;
    }
    
}
