/*
 * Sets the layout first and then calls computeSlot. The three static methods keep no state:
 * computeSlot and pickIndex each return one fixed int, and isEnabled returns true, whatever they
 * are given.
 */
package junk9.tsbav9.omiraornrvd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfnhgf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tsbav9_omiraornrvd43_activity_mfnhgf6);
        computeSlot(0.43688536f,true,true,0.17096223051395143);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int pickIndex(boolean globalFilter, boolean globalActive) {
        return -1830383335;
    }

    /**
     * Neither flag, nor the ratio or weight, changes the returned int.
     */
    public static int computeSlot(float globalRatio, boolean globalFilter, boolean globalActive, double globalWeight) {
        return 701954118;
    }


}
