/*
 * Displays its layout on creation after calling a helper with an empty body. Of the four static
 * helpers, two do nothing and two return constants regardless of their arguments.
 */
package junk4.nxo2.ycxxxgyq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbmkfrfw2Activity extends Activity {
    public static void notifyEvent(String sourceString1, double sourceDouble1, boolean sourceBoolean1) {
    }

    public static void dispatchRecord(long sourceLong1, boolean sourceBoolean1, long sourceLong2, String sourceString1) {
    }

    /**
     * None of the four arguments is read, so any mix, nulls included, yields 0.9318978F.
     */
    public static float estimateRatio(String sourceString1, long sourceLong1, double sourceDouble1, int sourceInt1) {
        return 0.9318978F;
    }

    public static String labelFor(int sourceInt1) {
        return "aecv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyEvent("meumejflj", 0.5642737887471093, true);
        setContentView(R.layout.junk4_nxo2_ycxxxgyq10_activity_xbmkfrfw2);
    }
}
