package junk0.xq4.dshcjxa108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iobajj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readWeight();
        
        setContentView(R.layout.junk0_xq4_dshcjxa108_activity_iobajj5);
        
    }
    
    public static float readWeight() {
        return 0.7454097F;
    }
    
    /**
     * Returns the same negative int for any input, and no bound against max_count is applied.
     */
    public static int indexFor(float vals, int max_count) {
        return -426953353;
    }
    
}
