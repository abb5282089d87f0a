/*
 * Activity that, during creation, calls a static method with an empty body and then sets its own
 * layout resource as the content view.
 */
package junk4.epths2.xheblwdewbnb27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdeup7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBlend(0.5407685f, "adhvjkpr", 0.040142536f, "sgqsaiej");
        setContentView(R.layout.junk4_epths2_xheblwdewbnb27_activity_bdeup7);
    }

    /**
     * Takes four arguments and reads none of them, so every call completes without any effect.
     */
    public static void computeBlend(float value, String secret, float offset, String extra) {
    }

}
