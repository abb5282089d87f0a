/*
 * Inflates one layout on creation after calling drawFrame, whose empty body draws nothing.
 * getOpacity and getDeadline return fixed literals regardless of their arguments.
 */
package junk9.vhlsf8.gskylsdmiyhiwl38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlhnlgsj3Activity extends Activity {
    public static float getOpacity(int adjustedLevel) {
        
        float xCoord = 0.9905886F;
        
        return  xCoord;
    }

    public static void drawFrame(boolean buffer, int limit, float z, double spacing) {
        
    }

    public static long getDeadline(int rowCount, double height, int height2) {
        
        long padding = -6571290137119908849L;
        
        return  padding;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // None of these arguments are stored or drawn; the call returns without side effects.
        drawFrame(false, 1773852296, 0.122008085F, 0.4458169843134887);

        setContentView(R.layout.junk9_vhlsf8_gskylsdmiyhiwl38_activity_jlhnlgsj3);
    }
}
