package junk0.ltqv1.thbcupt89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkbka2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_ltqv1_thbcupt89_activity_nkbka2);
        
        // flagRatio returns the same double for true and false, so the argument changes nothing.
        flagRatio(false);
    }
    
    public static double flagRatio(boolean mode) {
        return 0.5510310183768311;
    }
    
}
