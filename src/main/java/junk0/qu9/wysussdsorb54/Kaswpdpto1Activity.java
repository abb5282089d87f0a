package junk0.qu9.wysussdsorb54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kaswpdpto1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk0_qu9_wysussdsorb54_activity_kaswpdpto1);
        
    }
    
    /**
     * Always true, and token and the three doubles, including NaN, are not examined.
     */
    public static boolean isReady(long token, double flow, double tilt, double drift) {
        return true;
    }
    
    /**
     * The result is fixed, so prefix may be null.
     */
    public static int codeFromLabel(float weight, String prefix) {
        return 670411738;
    }
    
}
