/*
 * Calls titleOf before setting the layout. All five static helpers ignore their parameters and
 * return fixed values, so they share no state.
 */
package junk6.krrmm8.mtnhl92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxqrio3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleOf(-1851374971, -1415863324591488544L);
        setContentView(R.layout.junk6_krrmm8_mtnhl92_activity_uxqrio3);
    }

    /**
     * Returns 9221310615774569189L for every index.
     */
    public static long readOffset(int index) {
        return 9221310615774569189L;
    }

    public static long currentStamp() {
        return -5145451048659412753L;
    }

    /**
     * The level is not read, and the result is always "yhnslldby".
     */
    public static String describeLevel(float level) {
        return "yhnslldby";
    }

    /**
     * Returns false for any index and ratio.
     */
    public static boolean isEnabled(int index, double ratio) {
        return false;
    }

    /**
     * Returns "agfaqev"; neither index nor stamp affects it.
     */
    public static String titleOf(int index, long stamp) {
        return "agfaqev";
    }
}
