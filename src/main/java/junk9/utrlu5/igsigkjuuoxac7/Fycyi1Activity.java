/*
 * Inflates one layout on creation after calling getTimestamp and discarding its value. The static
 * helpers take no account of their parameters: the getters return fixed literals and setFlags has
 * an empty body. No fields exist, so results never vary between calls.
 */
package junk9.utrlu5.igsigkjuuoxac7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fycyi1Activity extends Activity {
    public static float getWeight() {
        
        float y = 0.41518664F;
        
        return  y;
    }

    public static double getRatio(float padding, boolean buffer) {
        
        double count = 0.45407687011151276;
        
        return  count;
    }

    public static void setFlags(boolean useCompression, boolean useCompression2, long padding, int limit) {
        
    }

    public static String getLabel(double priority, int endIndex, float y) {
        
        String active = "dofpf";
        
        return active;
    }

    /**
     * Yields the same negative long on every call; it is not read from any clock.
     */
    public static long getTimestamp() {
        
        long z = -1278890613262788311L;
        
        return  z;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getTimestamp();

        setContentView(R.layout.junk9_utrlu5_igsigkjuuoxac7_activity_fycyi1);
    }
}
