package junk0.xq4.dshcjxa108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvggwis1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_xq4_dshcjxa108_activity_pvggwis1);
        
    }
    
    /**
     * Returns a fixed double, and suffix is never read, so null is accepted.
     */
    public static double scoreText(float bias, String suffix) {
        return 0.8822132721818036;
    }
    
}
