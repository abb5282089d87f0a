/*
 * Displays its layout on creation after calling a matching helper that returns a fixed int. The
 * other helpers either return constants or, for warmUp, do nothing.
 */
package junk4.qsefwe6.vobufumopef19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggbrri3Activity extends Activity {
    public static void warmUp() {
    }

    public static String joinKey(String sourceString1, long sourceLong1) {
        return "njohnmigct";
    }

    /**
     * No comparison takes place: the strings and flags are ignored, so "qosqorx" with false
     * returns -1347292742, as any other input would.
     */
    public static int countMatches(float sourceFloat1, String sourceString1, boolean sourceBoolean1, float sourceFloat2) {
        return -1347292742;
    }

    public static float deriveFactor(boolean sourceBoolean1, String sourceString1, double sourceDouble1, String sourceString2) {
        return 0.42186952F;
    }

    public static int tallyUnits(int sourceInt1, long sourceLong1, int sourceInt2, long sourceLong2) {
        return 1263908219;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(0.46538854F, "qosqorx", false, 0.7814672F);
        setContentView(R.layout.junk4_qsefwe6_vobufumopef19_activity_ggbrri3);
    }
}
