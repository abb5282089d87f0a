/*
 * Shows a fixed layout when the activity is created, after first calling readToken, which returns
 * the same constant long every time; that value is discarded.
 */
package junk0.ltqv1.thbcupt89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aedqjbl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readToken();
        
        setContentView(R.layout.junk0_ltqv1_thbcupt89_activity_aedqjbl0);
        
    }
    
    public static long readToken() {
        return 5979975072582547223L;
    }
    
}
