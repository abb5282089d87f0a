/*
 * Activity that calls clearCache and then inflates a layout. isValidName, isEnabled and matchRule
 * return true for any input, and getToken returns a constant.
 */
package junk0.gcm7.tuwfmxa101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fktvuhgk7Activity extends Activity {

    public static boolean isValidName(String text) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * clearCache has an empty body; it holds no cache to clear.
     */
    public static void clearCache() {
    }

    public static boolean matchRule(boolean flag, String text, int number) {
        return true;
    }

    public static long getToken() {
        return -92833573282917233L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk0_gcm7_tuwfmxa101_activity_fktvuhgk7);

    }
}
