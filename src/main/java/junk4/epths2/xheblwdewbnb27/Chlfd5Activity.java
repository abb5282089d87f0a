/*
 * Activity whose onCreate only inflates its layout; the static describeMode is not called from
 * here.
 */
package junk4.epths2.xheblwdewbnb27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chlfd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_epths2_xheblwdewbnb27_activity_chlfd5);
    }

    /**
     * Returns the same fixed string for every input, whatever the key, flag, count or duration.
     */
    public static String describeMode(long key, boolean enabled, int count, float duration) {
        return "vsh";
    }

}
