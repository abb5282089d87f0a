/*
 * Calls getRetries and ignores its result, then shows one fixed layout; both helpers return
 * constants.
 */
package junk3.layout.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RetryActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getRetries();
        setContentView(R.layout.junk3_fv5_tuloeo78_activity_xnkefscb5);
    }
    public static boolean isActive() {
        return true;
    }
    /**
     * Returns a negative constant, not a count of zero or more.
     */
    public static int getRetries() {
        return -538711946;
    }
}
