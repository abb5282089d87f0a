/*
 * Displays its layout on creation after calling a weighing helper. Each of the four static helpers
 * returns a fixed value without reading its arguments.
 */
package junk4.qsefwe6.vobufumopef19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syuroacff7Activity extends Activity {
    public static double pickWeight(boolean sourceBoolean1) {
        return 0.20232339707999414;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * A null string is accepted because it is never dereferenced, and the result stays
     * 0.3580686091319376.
     */
    public static double weighInput(String sourceString1, float sourceFloat1) {
        return 0.3580686091319376;
    }

    public static float scoreOf(boolean sourceBoolean1, int sourceInt1) {
        return 0.9105221F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighInput("dvbsl", 0.8697308F);
        setContentView(R.layout.junk4_qsefwe6_vobufumopef19_activity_syuroacff7);
    }
}
