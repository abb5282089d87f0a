/*
 * Android screen that calls saveRecord before inflating its layout; of the five static helpers,
 * saveRecord and publishTotal have empty bodies and the rest return constants.
 */
package junk8.vtf7.bxgyaf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uibjhxlgw7Activity extends Activity {
    public static String buildTitle(double unused) {return "okeg";}
    public static float computeHeight(final float unused, final boolean unused2) {return 0.22917122f;}
    public static void saveRecord(final long unused, final long unused2) {}
    public static long computeHash(final double unused, final boolean unused2, final long unused3, long unused4) {return -8755471242988021490L;}
    public static void publishTotal(final float unused, final long unused2) {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // saveRecord stores nothing, since its body is empty, so the two long arguments leave no
        // trace.
        saveRecord(-3894916881387560094L, -6336860523182368764L);
        setContentView(R.layout.junk8_vtf7_bxgyaf62_activity_uibjhxlgw7);

}
}
