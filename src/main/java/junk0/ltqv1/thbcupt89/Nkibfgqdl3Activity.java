package junk0.ltqv1.thbcupt89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkibfgqdl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkTriple(-1308915513, 2046702988, -736978797);
        
        setContentView(R.layout.junk0_ltqv1_thbcupt89_activity_nkibfgqdl3);
        
    }
    
    /**
     * Always false for any three ints, and a, b and c are never compared.
     */
    public static boolean checkTriple(int a, int b, int c) {
        return false;
    }
    
}
