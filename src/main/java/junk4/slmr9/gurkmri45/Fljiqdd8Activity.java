/*
 * Inflates a fixed layout on creation after calling shouldRetry. The helpers share no state: each
 * returns a constant, except logEvent, which does nothing with its code and message.
 */
package junk4.slmr9.gurkmri45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fljiqdd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(5083800854066320054l, "sphqifqoc", 0.7503775f, 0.4206068115409026);
        setContentView(R.layout.junk4_slmr9_gurkmri45_activity_fljiqdd8);
    }

    public static int maxRetries() {
        return 1624100257;
    }

    /**
     * Returns false for every input, whatever the tag, balance or ratio.
     */
    public static boolean shouldRetry(long base, String tag, float balance, double ratio) {
        return false;
    }

    public static void logEvent(int code, String msg) {
    }

    /**
     * Returns true for any base, including NaN.
     */
    public static boolean isHealthy(double base) {
        return true;
    }

}
