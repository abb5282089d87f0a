package junk0.xq4.dshcjxa108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlwshw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyCaption(false, "gdgpaip");
        
        setContentView(R.layout.junk0_xq4_dshcjxa108_activity_dlwshw0);
        
    }
    
    /**
     * Always returns the same string.
     */
    public static String readCaption() {
        return "btxbiyjh";
    }
    
    /**
     * There is no body, so the caption passed in is not stored or displayed.
     */
    public static void applyCaption(boolean mode, String suffix) {
        return;
    }
    
}
