package junk0.qu9.wysussdsorb54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iomfp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // These values are passed straight to applyTriple, which does nothing with them.
        final int l = -1688949239;final double r = 0.19096334500755097;final double i = 0.4474680218281164;
        
        applyTriple(l, r, i);
        
        setContentView(R.layout.junk0_qu9_wysussdsorb54_activity_iomfp2);
        
    }
    
    /**
     * The body is empty and returns at once for any input.
     */
    public static void applyTriple(int seed, double drift, double bias) {
        return;
    }
    
}
