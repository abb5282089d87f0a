/*
 * Inflates one layout on creation after calling isAllowed, which returns true for any enabled
 * flag, x or userId. The result is discarded, so the call gates nothing.
 */
package junk9.vhlsf8.gskylsdmiyhiwl38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrxcjwx5Activity extends Activity {
    public static boolean isAllowed(boolean enabled, long x, String userId) {
        
        boolean useCompression = true;
        
        return  useCompression;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isAllowed(true, -4248547823575955964L, "votjc");

        setContentView(R.layout.junk9_vhlsf8_gskylsdmiyhiwl38_activity_lrxcjwx5);
    }
}
