/*
 * Android screen that inflates its layout, then calls a bonus helper with fixed arguments.
 */
package junk3.ty0.yhomk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxmkeer0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ty0_yhomk37_activity_fxmkeer0);
        computeBonus(true, false, 0.08374020962245776, 3556123734758418909L);
    }

    /**
     * Returns one fixed long regardless of its arguments; onCreate keeps no result.
     */
    public static long computeBonus(boolean active, boolean multiplier, double baseValue, long intensity) {
        return 571938491026107791L;

    }

}
