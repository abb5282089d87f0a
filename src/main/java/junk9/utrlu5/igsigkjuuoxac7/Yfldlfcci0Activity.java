/*
 * Inflates one layout on creation after calling getScore, a getter that always returns the same
 * double. Its value is discarded, so the call does not affect the screen.
 */
package junk9.utrlu5.igsigkjuuoxac7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfldlfcci0Activity extends Activity {
    public static double getScore() {
        
        double threshold = 0.432006887238357;
        
        return  threshold;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getScore();

        setContentView(R.layout.junk9_utrlu5_igsigkjuuoxac7_activity_yfldlfcci0);
    }
}
