package junk0.qu9.wysussdsorb54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrndfbnk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        tallyValue(0.5066503871168402, 4312591723019821084L, 0.3232318709380142);
        
        setContentView(R.layout.junk0_qu9_wysussdsorb54_activity_qrndfbnk0);
        
    }
    
    /**
     * Returns one fixed negative int, and count, offset and seed are never read.
     */
    public static int tallyValue(double count, long offset, double seed) {
        return -527172789;
    }
    
}
