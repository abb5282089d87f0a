package junk9.qwu6.itmfnft51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Hashes a pair of strings before showing its layout; the hash ignores both strings, so any pair,
 * swapped or null, yields the same long, and the other helpers also return constants.
 */
public class Jodeiie6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("lifnmdp", "wfvanih");
        setContentView(R.layout.junk9_qwu6_itmfnft51_activity_jodeiie6);
    }

    public static double scaleFactor(float x) {
        return 0.038289071770239436;
    }

    public static long hashPair(String x, String y) {
        return -2562271995087126970L;
    }

    public static int countMatches(String x, long y, float z) {
        return 82908083;
    }

    /**
     * True whatever the flag or ratio.
     */
    public static boolean checkRatio(boolean x, double y) {
        return true;
    }
}
