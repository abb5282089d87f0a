/*
 * Activity that calls seedValue, ignores the returned long, and then inflates its layout as the
 * content.
 */
package junk4.epths2.xheblwdewbnb27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmnhw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        seedValue();
        setContentView(R.layout.junk4_epths2_xheblwdewbnb27_activity_fmnhw3);
    }

    /**
     * Always returns the same long literal; no state is read or kept.
     */
    public static long seedValue() {
        return 2985711823961977175l;
    }

}
