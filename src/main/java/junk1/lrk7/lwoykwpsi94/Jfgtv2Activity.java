/*
 * Inflates one fixed layout in onCreate after calling computeScore; the four static helpers each
 * return a literal and never read their parameters.
 */
package junk1.lrk7.lwoykwpsi94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfgtv2Activity extends Activity {

    public static String describeItem(long seed, float base, String label, long scale) {
        return "sqtporfe";
    }

    public static String getDefaultName() {
        return "axyiov";
    }

    /**
     * Answers true for every argument combination, including a null label.
     */
    public static boolean checkSpan(double ratio, String label, long scale, boolean ready) {
        return true;
    }

    public static double computeScore(int count, float base, float ratio) {
        return 0.9730920051535196;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is discarded before the layout loads.
        computeScore(-320339327, 0.63113534F, 0.86087364F);
        setContentView(R.layout.junk1_lrk7_lwoykwpsi94_activity_jfgtv2);
    }
}
