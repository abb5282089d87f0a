/*
 * Inflates one fixed layout in onCreate; the five static helpers each return a literal, ignoring
 * all arguments, and only toUnit is called.
 */
package junk1.kcc3.njcvoulftbr33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iheqcqics3Activity extends Activity {

    public static float toUnit(int count) {
        return 0.6975624F;
    }

    public static String getLabel() {
        return "nni";
    }

    public static String formatCode(String prefix, boolean ready, double ratio) {
        return "kwdhrxwkd";
    }

    public static long getTimestamp() {
        return 551663056297722635L;
    }

    /**
     * Returns 0.65984696 for every input, NaN and infinities included.
     */
    public static float clampRatio(double value) {
        return 0.65984696F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative count is accepted because it is never read.
        toUnit(-1983343491);
        setContentView(R.layout.junk1_kcc3_njcvoulftbr33_activity_iheqcqics3);
    }
}
