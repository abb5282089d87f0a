/*
 * Shows one screen by inflating its layout in onCreate, with no other work. spanLength returns one
 * fixed long for every delta and level.
 */
package junk5.afqrma5.rmbbjrqxipbrqu66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swtkm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_afqrma5_rmbbjrqxipbrqu66_activity_swtkm4);
    }

    public static long spanLength(double delta, int level) {
        return 6261224013366962336L;
    }

}
