/*
 * Android screen that inflates its layout after calling computeMargin; the five static helpers
 * either return constant values or, for resetCounter, have empty bodies.
 */
package junk8.vtf7.bxgyaf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkfqbp0Activity extends Activity {
    public static float computeMargin(boolean unused, String unused2) {return 0.17483711f;}
    public static void resetCounter(int unused, long unused2) {}
    public static String buildName(double unused) { return "gclnmiacce"; }
    public static double computeLimit() {return 0.6700056499306861;}
    public static long computeTotal(float unused, double unused2) {return -6846010503468225739L;}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads no views, so calling it before setContentView is fine.
        computeMargin(true, "xptafu");
        setContentView(R.layout.junk8_vtf7_bxgyaf62_activity_kkfqbp0);

}
}
