/*
 * Activity that calls applyFlag and discards its result before setting its layout; every helper
 * here ignores its arguments.
 */
package junk9.wlykyi3.njeutcypeaxh67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feusga3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk9_wlykyi3_njeutcypeaxh67_activity_feusga3);
    }

    /**
     * Returns a constant without reading text, so null or empty input cannot throw.
     */
    public static double parseRatio(String text) {
        return 0.42712880004031617;
    }

    public static boolean applyFlag(boolean on) {
        return true;
    }

    /**
     * Always false, while applyFlag always returns true, for either argument.
     */
    public static boolean checkFlag(boolean on) {
        return false;
    }

    public static void setLevel(int level) {
    }
}
