/*
 * Inflates one layout on creation after calling isInitialized, whose result is dropped. Both
 * static checks ignore any input and return true, so callers never get false from them.
 */
package junk9.utrlu5.igsigkjuuoxac7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fquatgdy6Activity extends Activity {
    public static boolean isInitialized() {
        
        boolean useCompression = true;
        
        return  useCompression;
    }

    /**
     * Returns true for every index, y, threshold and score.
     */
    public static boolean isReady(int index, int y, float threshold, long score) {
        
        boolean useCompression = true;
        
        return  useCompression;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isInitialized();

        setContentView(R.layout.junk9_utrlu5_igsigkjuuoxac7_activity_fquatgdy6);
    }
}
