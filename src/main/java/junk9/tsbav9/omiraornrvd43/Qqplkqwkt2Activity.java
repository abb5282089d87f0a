/*
 * Passes a label, base and offset to logMetric during onCreate, before the layout is set;
 * logMetric has an empty body, so nothing is written anywhere. The read methods and timestampFor
 * return fixed constants.
 */
package junk9.tsbav9.omiraornrvd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqplkqwkt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        logMetric("mcyfxqmy",0.49239641681679647,0.3252489f);
        setContentView(R.layout.junk9_tsbav9_omiraornrvd43_activity_qqplkqwkt2);
    }

    public static void logMetric(String globalLabel, double globalBase, float globalOffset) {
    }

    public static double readDecay(int globalStep) {
        return 0.1951676447716688;
    }

    public static float readPeak() {
        return 0.41964835f;
    }

    /**
     * The flag, ratio, weight and input do not affect the long that comes back, and null input is
     * fine.
     */
    public static long timestampFor(String globalInput, float globalRatio, boolean globalValid, double globalWeight) {
        return 6445327931930310753L;
    }


}
