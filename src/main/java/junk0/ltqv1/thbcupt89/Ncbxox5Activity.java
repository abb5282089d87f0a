package junk0.ltqv1.thbcupt89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncbxox5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_ltqv1_thbcupt89_activity_ncbxox5);
        
        // Runs after the layout is set, and flagWeight returns the same float either way.
        flagWeight(false);
    }
    
    public static float flagWeight(boolean selected) {
        return 0.38386363F;
    }
    
}
