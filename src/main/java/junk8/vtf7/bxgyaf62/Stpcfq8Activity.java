/*
 * Android screen whose onCreate calls computeBalance and then inflates its layout; each static
 * helper returns a literal chosen in the source rather than computed from arguments.
 */
package junk8.vtf7.bxgyaf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stpcfq8Activity extends Activity {
    public static long computeOffsetLong(float unused) { return -1819860109398481775L; }
    public static boolean isActive() { return true; }
    public static double computeAverage() {return 0.9142435963577031;}
    public static long computeMix(final long unused, final boolean unused2) {return 2230417204425531175L;}
    public static int computeBalance(float unused, int unused2, double unused3, boolean unused4) {return 964042336;}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeBalance returns the same int for these arguments as for any others.
        computeBalance(0.23779696f, 1517623348, 0.5719951696788079, false);
        setContentView(R.layout.junk8_vtf7_bxgyaf62_activity_stpcfq8);

}
}
