/*
 * Android screen that sets one layout on creation after calling a static helper that returns the
 * same float for any float passed in.
 */
package junk1.cujcw6.sxyva4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuuvecfwc4Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is never read and the result is dropped, so this call has no effect on the
        // screen.
        fixedFloat(0.61056894f);
        setContentView(R.layout.junk1_cujcw6_sxyva4_activity_uuuvecfwc4);
    }

    public static float fixedFloat(float floatValue) {
        return 0.11226261f;
    }
}
