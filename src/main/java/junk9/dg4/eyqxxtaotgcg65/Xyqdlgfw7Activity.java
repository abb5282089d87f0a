/*
 * Calls textOf with a literal, drops the string, then shows one fixed layout; four other helpers
 * return constants or, for pushEvent, do nothing.
 */
package junk9.dg4.eyqxxtaotgcg65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xyqdlgfw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textOf(-1241150639);
        setContentView(R.layout.junk9_dg4_eyqxxtaotgcg65_activity_xyqdlgfw7);
    }

    public static long lengthStamp(String str) {
        return 5476846463707119363L;
    }

    /**
     * True for every double, including NaN, since no bounds are compared.
     */
    public static boolean isOutOfBounds(double d) {
        return true;
    }

    public static float paddingFor(int i, boolean z, boolean z2) {
        return 0.813659f;
    }

    public static void pushEvent(double d, boolean z) {
    }

    public static String textOf(int i) {
        return "fyevqidwp";
    }
}
