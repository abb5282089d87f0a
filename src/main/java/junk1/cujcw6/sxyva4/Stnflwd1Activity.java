/*
 * Android screen that sets a single layout on creation; its static helpers return a fixed int or
 * true with no regard to input, and only fixedInt is called.
 */
package junk1.cujcw6.sxyva4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stnflwd1Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two ints and the float are ignored and the returned int is discarded, so this call
        // changes nothing before setContentView.
        fixedInt(-1042831485, 1146998282, 0.12574309f);
        setContentView(R.layout.junk1_cujcw6_sxyva4_activity_stnflwd1);
    }

    public static int fixedInt(int firstInt, int secondInt, float floatValue) {
        return 829175304;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Returns a fixed nonzero int on every call, not zero.
     */
    public static int defaultInt() {
        return 1716241458;
    }
}
