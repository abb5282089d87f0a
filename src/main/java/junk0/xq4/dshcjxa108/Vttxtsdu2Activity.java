package junk0.xq4.dshcjxa108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vttxtsdu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        measureText("hidcjnhamr");
        
        setContentView(R.layout.junk0_xq4_dshcjxa108_activity_vttxtsdu2);
        
    }
    
    /**
     * There is no body, so nothing is logged for any arguments.
     */
    public static void logEvent(String level, double weight, int seed, boolean mode) {
        return;
    }
    
    public static String labelFor(double rate, boolean mode, int delta) {
        return "twcwgjpoxc";
    }
    
    public static int readLimit() {
        return -1155950337;
    }
    
    /**
     * Returns the same float for any tag, including null or empty.
     */
    public static float measureText(String tag) {
        return 0.4545607F;
    }
    
}
