/*
 * Activity that sets its layout and then calls ceilingLevel, dropping the float it returns. The
 * other static helpers either have empty bodies or return a constant without reading their
 * arguments.
 */
package junk4.epths2.xheblwdewbnb27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xufvid2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_epths2_xheblwdewbnb27_activity_xufvid2);
        ceilingLevel();
    }

    public static void adjustRange(int high, double baseLevel, double target) {
    }

    public static void notifyThreshold(float timeout) {
    }

    /**
     * Returns true for every input, including a null string.
     */
    public static boolean isEnabled(String baseLevel, boolean duration) {
        return true;
    }

    /**
     * Neither argument is read; the result is a fixed string.
     */
    public static String nameFor(String fingerprint, long maxItems) {
        return "tsj";
    }

    public static float ceilingLevel() {
        return 0.7740275f;
    }

}
