/*
 * Android screen whose onCreate calls computeSession and then inflates its layout; all four static
 * helpers return constants fixed in the source, independent of their arguments.
 */
package junk8.vtf7.bxgyaf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpneko1Activity extends Activity {
    public static boolean isEnabled() {return true;}
    public static float computeOffset(int unused, final float unused2) {return 0.57044137f;}
    public static long computeToken(double unused, int unused2, float unused3, float unused4) {return 7539988496798673418L;}
    public static long computeSession(final long unused, double unused2) {return 1632996082535725678L;}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two statements share one line: computeSession runs first, then setContentView.
        computeSession(-8768699973561153182L, 0.2390249408623727);setContentView(R.layout.junk8_vtf7_bxgyaf62_activity_cpneko1);
}
}
