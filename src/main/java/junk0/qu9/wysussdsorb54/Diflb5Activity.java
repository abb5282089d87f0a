package junk0.qu9.wysussdsorb54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Diflb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_qu9_wysussdsorb54_activity_diflb5);
        
        buildTag("syw", -1642627463, true);
    }
    
    public static String buildTag(String label, int index, boolean uppercase) {
        // The returned tag is always this literal; label, index and uppercase have no effect on
        // it.
        String tag = "xgpdegevru";
        return tag;
    }
    
}
