/*
 * Calls checkGate before setting a fixed layout and ignores its result. tuneLevel is empty, and
 * gainFor and checkGate return constants, so none of them keeps state.
 */
package junk8.nhhdx0.bjaddmejb34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkyesbk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkGate(-190787910, true, 0.2648188F, 0.91905403F);
        setContentView(R.layout.junk8_nhhdx0_bjaddmejb34_activity_tkyesbk4);
    }

    public static void tuneLevel(int step, int level, boolean value, double threshold) {
    }

    public static float gainFor(int index, boolean text, float key, boolean mode) {
        return 0.46308398f;
    }

    /**
     * Returns false for every combination of flag, mode, index and rate.
     */
    public static boolean checkGate(int flag, boolean mode, float index, float rate) {
        return false;
    }
}
