package junk9.qwu6.itmfnft51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Sums codes before inflating its layout, yet the sum is a fixed negative int rather than a total
 * of the two ints passed; the weight, validation and rank helpers likewise return constants.
 */
public class Ctjvo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCodes(-1317010973, 1914077475, "ptnkm", false);
        setContentView(R.layout.junk9_qwu6_itmfnft51_activity_ctjvo2);
    }

    public static double weighItem(long x, double y, long z, long w) {
        return 0.37289114678485447;
    }

    /**
     * Accepts every entry, including one with a null string.
     */
    public static boolean validateEntry(long x, String y, boolean z, float w) {
        return true;
    }

    public static int sumCodes(int x, int y, String z, boolean w) {
        return -937483965;
    }

    public static String labelRank(float x, int y) {
        return "pnptjs";
    }
}
