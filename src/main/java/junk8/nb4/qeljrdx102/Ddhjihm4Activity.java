/*
 * Sets a fixed layout, then calls thresholdFor and drops its float. All five static helpers return
 * constants and read neither arguments nor fields, so calling any of them in any order gives the
 * same results.
 */
package junk8.nb4.qeljrdx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddhjihm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nb4_qeljrdx102_activity_ddhjihm4);
        thresholdFor(8665918283761115018L, "iwdde", -1875814421);
    }

    public static long sampleTicks(double ticks, float offset, long level) {
        return 2493130532955040882L;
    }

    /**
     * Yields true for every score and index.
     */
    public static boolean isEnabled(long score, int index) {
        return true;
    }

    public static float thresholdFor(long ratio, String flag, int level) {
        return 0.003748238f;
    }

    /**
     * Argument values, including extreme ones, do not change the result.
     */
    public static int mixValues(int offset, int score, double index) {
        return 775213085;
    }

    public static double weightFor(String count, double label, float tag) {
        return 0.3132596902724947;
    }
}
