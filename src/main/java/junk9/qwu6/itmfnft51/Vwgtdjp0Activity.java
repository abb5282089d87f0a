package junk9.qwu6.itmfnft51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows its layout and then computes a ratio from a string; the ratio does not look at the string,
 * and the key, count and state helpers also return constants.
 */
public class Vwgtdjp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qwu6_itmfnft51_activity_vwgtdjp0);
        ratioOf("yoepkseq");
    }

    public static String nameKey(long x, float y, boolean z, int w) {
        return "rjdau";
    }

    public static int diffCount(long x, long y) {
        return 1372247577;
    }

    public static double ratioOf(String x) {
        return 0.8047376722391624;
    }

    /**
     * True for every combination of arguments.
     */
    public static boolean checkState(double x, String y, long z, float w) {
        return true;
    }
}
