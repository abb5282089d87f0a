package junk9.lliab2.wkaumrkvhpb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Resolves a code from a float and a long before inflating its layout, and that method returns one
 * fixed int for any input.
 */
public class Kbspnhh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(0.37781495F, 6232640435790269393L);
        setContentView(R.layout.junk9_lliab2_wkaumrkvhpb98_activity_kbspnhh3);
    }

    public static int resolveCode(float x, long y) {
        return -746958928;
    }

    /**
     * This method and the next have empty bodies, so nothing passed to them is kept.
     */
    public static void applyCount(int x) {
    }

    public static void recordSample(double x, String y, double z) {
    }
}
