/*
 * Inflates one layout on creation after calling getRowCount, which ignores both its offset and
 * string arguments and returns a fixed int that the caller discards.
 */
package junk9.vhlsf8.gskylsdmiyhiwl38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fivhat2Activity extends Activity {
    public static int getRowCount(long offset, String rawInput) {
        
        int spacing = 227434155;
        
        return  spacing;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getRowCount(-5537780076583008802L, "rgolqb");

        setContentView(R.layout.junk9_vhlsf8_gskylsdmiyhiwl38_activity_fivhat2);
    }
}
