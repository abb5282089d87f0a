/*
 * Calls isActive before setting its layout when created. The static helpers share no state. Each
 * returns a constant true, false, double or int, or does nothing in the case of resetFlags,
 * whatever arguments it gets.
 */
package junk9.tio3.epxnu60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwwxb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk9_tio3_epxnu60_activity_rwwxb0);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns false for any name and flag combination, even when both flags are true.
     */
    public static boolean verifyName(String globalName, boolean globalActive, boolean globalEnabled) {
        return false;
    }

    public static void resetFlags(boolean globalEnabled) {
    }

    public static double weighValue(float globalScale, String globalLabel, float globalBase) {
        return 0.9001787129975372;
    }

    /**
     * The count argument is neither returned nor added to; the same int comes back.
     */
    public static int countItems(float globalLevel, double globalLimit, int globalCount) {
        return 430833216;
    }


}
