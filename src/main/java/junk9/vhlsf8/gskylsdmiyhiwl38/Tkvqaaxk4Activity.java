/*
 * Inflates one layout on creation after calling getTotal and discarding its result. Each static
 * getter returns a fixed literal and reads none of its parameters, so getTotal sums nothing and
 * getScaleFactor and getAngle apply no conversion.
 */
package junk9.vhlsf8.gskylsdmiyhiwl38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkvqaaxk4Activity extends Activity {
    /**
     * Returns one constant long each time rather than a new value per call.
     */
    public static long getNonce() {
        
        long padding = 4959555141927289238L;
        
        return  padding;
    }

    public static double getTotal(int z, String index, String height, String userId) {
        
        double priority = 0.6973128664450037;
        
        return  priority;
    }

    public static double getScaleFactor(long base, int height, String userId) {
        
        double height2 = 0.9823266837808202;
        
        return  height2;
    }

    public static float getAngle(float spacing) {
        
        float frameRate = 0.362696F;
        
        return  frameRate;
    }

    public static int getLevel() {
        
        int spacing = 618481437;
        
        return  spacing;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getTotal(-498619997, "axakrpdmtt", "jokp", "jilkaevytb");

        setContentView(R.layout.junk9_vhlsf8_gskylsdmiyhiwl38_activity_tkvqaaxk4);
    }
}
