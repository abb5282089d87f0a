package junk9.qwu6.itmfnft51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Checks a limit before inflating its layout; the check returns false for every input, and the
 * timeout and title helpers return fixed values, so nothing here depends on state.
 */
public class Mdpyadwuq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.7768857F, -6598438369139808172L, 0.5653819F);
        setContentView(R.layout.junk9_qwu6_itmfnft51_activity_mdpyadwuq3);
    }

    /**
     * The returned value is a negative constant for every input.
     */
    public static long timeoutMillis(float x, double y, int z) {
        return -7720265902158920541L;
    }

    public static String titleText() {
        return "pjtt";
    }

    public static boolean checkLimit(float x, long y, float z) {
        return false;
    }
}
