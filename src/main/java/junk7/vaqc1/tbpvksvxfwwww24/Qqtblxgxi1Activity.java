/*
 * Calls validateInput with two literal strings, drops its boolean, and then sets the layout. The
 * helpers give constant results; for example, validateInput is false for any input, including null
 * or empty text.
 */
package junk7.vaqc1.tbpvksvxfwwww24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqtblxgxi1Activity extends Activity {

    public static boolean validateInput(String text, boolean flag, String otherText) {
        return false;
    }

    public static float scoreOffset(float first, boolean flag, float second, String text) {
        return 0.64186746F;
    }

    /**
     * Returns the same literal text for any factor and amount.
     */
    public static String buildCode(float factor, double amount) {
        return ""
      + "ntwlxfp";
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and is always false, so the layout is set unconditionally.
        validateInput("ppksldl", false, "iqlqyurg");
        setContentView(R.layout.junk7_vaqc1_tbpvksvxfwwww24_activity_qqtblxgxi1);
    }
}
