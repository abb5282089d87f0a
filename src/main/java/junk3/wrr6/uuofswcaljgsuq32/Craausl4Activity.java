/*
 * Android screen that calls buildPrefix with a fixed string and number, ignores the result, then
 * inflates its layout. Each of the four static helpers returns one constant irrespective of input.
 */
package junk3.wrr6.uuofswcaljgsuq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Craausl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix("lcp", 620006588);
        setContentView(R.layout.junk3_wrr6_uuofswcaljgsuq32_activity_craausl4);
    }
    public static double pickWeight(boolean serviceState) {
        return 0.9669496175247233;
    }
    public static int computeCount(int serviceLengthEnd, double servicePath, float threadUnformat) {
        return 218936133;
    }
    public static String buildPrefix(String sslSessionPath, int requestPart) {
        return "tlc";
    }
    /**
     * No argument is examined, so this yields false for every combination.
     */
    public static boolean isMatch(float fragmentUnformat, double interruptPart, String abstractAlgorithmFormat, int httpResponseHead) {
        return false;
    }
}
