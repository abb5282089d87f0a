/*
 * Inflates one layout after calling getAverageWeight, which takes no input and returns one fixed
 * double.
 */
package junk6.wqj1.hppwujckcvvlb25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwwnmn3Activity extends Activity {

    public static double getAverageWeight() {
        return 0.7641359948188945;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double is discarded, leaving no state behind.
        getAverageWeight();
        setContentView(R.layout.junk6_wqj1_hppwujckcvvlb25_activity_pwwnmn3);
    }
}
