/*
 * Inflates one layout; isEnabled always returns false and scaleFactor always returns one fixed
 * float, whatever value is passed.
 */
package junk6.pkxa0.pjreg93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqwpjd5Activity extends Activity {

    public static boolean isEnabled(double input1) {
        return false;
    }

    public static float scaleFactor(float input1) {
        return 0.600627F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so the call has no effect on the layout set next.
        scaleFactor(0.48731786F);
        setContentView(R.layout.junk6_pkxa0_pjreg93_activity_mqwpjd5);
    }
}
