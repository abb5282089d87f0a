/*
 * Creates the screen by calling computeOffset and then setting its layout. The five static helpers
 * share no state. Each one either returns a constant or has an empty body, so no call order
 * matters and any arguments, NaN or null included, give the same outcome.
 */
package junk9.tbfk9.wmainywnhrvq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmffxqtxm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeOffset(0.55187464f,-110022766);
        setContentView(R.layout.junk9_tbfk9_wmainywnhrvq58_activity_jmffxqtxm1);
    }

    public static long computeOffset(float globalBase, int globalStep) {
        return 1303353761410697659L;
    }

    public static double scaleRatio(long globalStamp, double globalBase) {
        return 0.9297535180329329;
    }

    public static long computeStamp(float globalValue, boolean globalActive) {
        return 4992590199400765456L;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void recordSample(int globalIndex, int globalCount, float globalGain, double globalWeight) {
    }

    public static void logEvent(boolean globalEnabled, String globalLabel) {
    }


}
