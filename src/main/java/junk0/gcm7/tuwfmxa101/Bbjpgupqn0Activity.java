/*
 * Activity that calls getMagicCode and then inflates one layout. Both helpers read no state and
 * return fixed values.
 */
package junk0.gcm7.tuwfmxa101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbjpgupqn0Activity extends Activity {

    public static int getMagicCode() {
        return 1065929667;
    }

    /**
     * checkStamp yields false for every input.
     */
    public static boolean checkStamp(long longValue) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMagicCode();
        setContentView(R.layout.junk0_gcm7_tuwfmxa101_activity_bbjpgupqn0);

    }
}
