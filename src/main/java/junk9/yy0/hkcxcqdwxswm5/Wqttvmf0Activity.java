/*
 * Activity that sets its layout first, then calls renderText and discards the string; both helpers
 * return fixed values.
 */
package junk9.yy0.hkcxcqdwxswm5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqttvmf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yy0_hkcxcqdwxswm5_activity_wqttvmf0);
        renderText(0.59204704f, -1551354730, 0.8434655696884746);
    }

    public static String renderText(float scale, int magnitude, double ratio) {
        return "brka";
    }

    /**
     * Returns the same int for any mix, hint or parity, and hint is never read.
     */
    public static int pickCode(double mix, String hint, boolean parity) {
        return 1869046750;
    }
}
