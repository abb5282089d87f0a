/*
 * Inflates one layout; its four static helpers ignore their arguments, with isPending always
 * false, resetState a no-op, and the other two returning fixed numbers.
 */
package junk6.pwpox4.glluscvdrwti22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgayhjlqk5Activity extends Activity {

    public static float scoreRating(double input1, float input2, String input3, float input4) {
        return 0.049675584F;
    }

    public static boolean isPending() {
        return false;
    }

    public static void resetState(float input1, boolean input2, int input3) {
        return;
    }

    /**
     * The input string is not parsed; any text, whether empty or null, yields the same double.
     */
    public static double parseAmount(String input1) {
        return 0.3092195108129603;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount("bxxbapcf");
        setContentView(R.layout.junk6_pwpox4_glluscvdrwti22_activity_bgayhjlqk5);
    }
}
