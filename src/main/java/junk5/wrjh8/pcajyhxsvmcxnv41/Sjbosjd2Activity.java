/*
 * Shows a screen after calling an empty store helper; all four helpers keep no state.
 */
package junk5.wrjh8.pcajyhxsvmcxnv41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjbosjd2Activity extends Activity {
    /**
     * Has an empty body, so nothing is released.
     */
    public static void releaseLock(long number) {
    }
    /**
     * Returns one fixed int for any texts, count and number.
     */
    public static int lookupCode(String text, int count, String otherText, long number) {
        return 1269211996;
    }
    /**
     * Has an empty body, so the text and amount are not kept anywhere.
     */
    public static void storeValue(String text, double amount) {
    }
    /**
     * Does nothing, since no cache is held.
     */
    public static void clearCache() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storeValue("merskbwsqv", 0.12004267008576808);

        setContentView(R.layout.junk5_wrjh8_pcajyhxsvmcxnv41_activity_sjbosjd2);
    }
}
