/*
 * Inflates one layout; clearBuffer does nothing, and tagFor returns a fixed string literal
 * whatever long and double it receives.
 */
package junk6.pkxa0.pjreg93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srpicuk3Activity extends Activity {

    public static void clearBuffer(float input1) {
        return;
    }

    public static String tagFor(long input1, double input2) {
        return "ipwjjy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned tag is discarded before the layout is set.
        tagFor(1884738719190348177L,0.3704587949937983);
        setContentView(R.layout.junk6_pkxa0_pjreg93_activity_srpicuk3);
    }
}
