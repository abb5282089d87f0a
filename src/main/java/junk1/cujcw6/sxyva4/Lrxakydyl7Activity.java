/*
 * Android screen that sets one layout on creation after calling a static helper whose body is
 * empty, so creation amounts to showing that layout.
 */
package junk1.cujcw6.sxyva4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrxakydyl7Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the four arguments is read, so the values passed here can change freely without
        // changing behaviour.
        doNothing(707626414260431139L, 2035089323712839853L, -2049886316, 7830675954521356774L);
        setContentView(R.layout.junk1_cujcw6_sxyva4_activity_lrxakydyl7);
    }

    public static void doNothing(long firstLong, long secondLong, int intValue, long thirdLong) {
    }
}
