/*
 * Calls resetTo before inflating a fixed layout on creation. resetTo does nothing, and parseWeight
 * returns a constant.
 */
package junk4.sv9.cprsc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybqvmhvan8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTo(0.7516418263152994);
        setContentView(R.layout.junk4_sv9_cprsc72_activity_ybqvmhvan8);
    }

    /**
     * Returns the same double for any string; the text is never parsed.
     */
    public static double parseWeight(String value) {
        return 0.6265934906404683;
    }

    /**
     * Empty body: nothing is set to target.
     */
    public static void resetTo(double target) {
    }

}
