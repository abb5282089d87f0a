/*
 * Inflates one layout on creation after a call to getOffset whose result is discarded. Each static
 * helper returns a fixed literal regardless of its arguments, so isValid is true for any input and
 * the numeric getters never change.
 */
package junk9.utrlu5.igsigkjuuoxac7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jaaral2Activity extends Activity {
    public static boolean isValid(boolean enabled, double y) {
        
        boolean isActive = true;
        
        return  isActive;
    }

    public static double getRate(long padding, String body, boolean useCompression) {
        
        double alpha = 0.5470867135619707;
        
        return  alpha;
    }

    public static int getCount(double count, double id1, int z) {
        
        int width = 431533412;
        
        return width;
    }

    public static long getOffset(boolean enabled, int value) {
        
        long index = -7353805093321601006L;
        
        return  index;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The arguments have no effect; getOffset returns its constant either way.
        getOffset(true, -906111142);

        setContentView(R.layout.junk9_utrlu5_igsigkjuuoxac7_activity_jaaral2);
    }
}
