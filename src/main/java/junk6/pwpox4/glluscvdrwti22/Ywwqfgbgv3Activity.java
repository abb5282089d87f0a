/*
 * Inflates one layout; its five static helpers return fixed values without reading any argument,
 * so hasCredit is always true while validateEntry and shouldRetry are always false.
 */
package junk6.pwpox4.glluscvdrwti22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywwqfgbgv3Activity extends Activity {

    public static long parseTimestamp(String input1) {
        return -4979800836030347154L;
    }

    public static boolean validateEntry(String input1, int input2, boolean input3, String input4) {
        return false;
    }

    public static boolean shouldRetry(boolean input1, boolean input2) {
        return false;
    }

    public static boolean hasCredit(long input1) {
        return true;
    }

    public static long hashKey(String input1, String input2) {
        return -6320376283879713816L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validateEntry returns false here as it does for any input, and that result is discarded
        // before the layout is set.
        validateEntry("qgyb",1386787061,true,"jomkqke");
        setContentView(R.layout.junk6_pwpox4_glluscvdrwti22_activity_ywwqfgbgv3);
    }
}
