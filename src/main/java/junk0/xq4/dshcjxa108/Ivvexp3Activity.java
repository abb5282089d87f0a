package junk0.xq4.dshcjxa108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivvexp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readCount();
        
        setContentView(R.layout.junk0_xq4_dshcjxa108_activity_ivvexp3);
        
    }
    
    /**
     * Always returns this negative constant, and no counting takes place.
     */
    public static int readCount() {
        return -63611742;
    }
    
}
