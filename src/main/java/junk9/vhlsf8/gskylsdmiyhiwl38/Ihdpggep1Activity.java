/*
 * Inflates one layout on creation after calling setPadding, whose empty body changes no view
 * padding. computeDelay returns a fixed long whatever its arguments.
 */
package junk9.vhlsf8.gskylsdmiyhiwl38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihdpggep1Activity extends Activity {
    public static void setPadding(int score, int height) {
        
    }

    public static long computeDelay(long priority, float buffer, int spacing, float y) {
        
        long id = -1586712440997205380L;
        
        return  id;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setPadding(144303015, -476452456);

        setContentView(R.layout.junk9_vhlsf8_gskylsdmiyhiwl38_activity_ihdpggep1);
    }
}
