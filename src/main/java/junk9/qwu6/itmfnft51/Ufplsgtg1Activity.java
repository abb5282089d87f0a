package junk9.qwu6.itmfnft51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Reads a version number and then shows its layout; the version, like the score, index and tally
 * helpers, is a constant, and the flag sync has an empty body, so nothing persists.
 */
public class Ufplsgtg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersion();
        setContentView(R.layout.junk9_qwu6_itmfnft51_activity_ufplsgtg1);
    }

    public static void syncFlags(boolean x, boolean y) {
    }

    public static int getVersion() {
        return 170906245;
    }

    public static float scoreName(int x, String y) {
        return 0.95377016F;
    }

    /**
     * Returns the same negative int for any arguments.
     */
    public static int indexFor(int x, float y) {
        return -1006204662;
    }

    public static int tallyTotal(double x, float y, double z) {
        return 731386707;
    }
}
