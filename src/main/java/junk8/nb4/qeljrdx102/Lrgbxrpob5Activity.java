/*
 * Calls scoreOf with its result discarded, then sets a fixed layout. The three static helpers
 * either return constants or do nothing, and none reads its inputs.
 */
package junk8.nb4.qeljrdx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrgbxrpob5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf("xfe", "yahrjwf", false);
        setContentView(R.layout.junk8_nb4_qeljrdx102_activity_lrgbxrpob5);
    }

    /**
     * The body is empty, and the four longs are not stored.
     */
    public static void recordSpan(long label, long flag, long level, long index) {
    }

    public static float scoreOf(String value, String key, boolean tag) {
        return 0.49677032f;
    }

    /**
     * Returns false for any count, NaN included.
     */
    public static boolean checkFlag(float count) {
        return false;
    }
}
