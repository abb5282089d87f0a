/*
 * Inflates one fixed layout in onCreate after calling weighTime; of the five static helpers, four
 * return constants and recordSample has an empty body.
 */
package junk1.lrk7.lwoykwpsi94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdoqbopoi6Activity extends Activity {

    public static long pickNonce(boolean ready, boolean flag) {
        return -2666004839047666697L;
    }

    public static float weighTime(long scale, double ratio) {
        return 0.14974535F;
    }

    /**
     * The same seed comes back for every label, ratio and count, so seeds derived here never
     * differ.
     */
    public static long deriveSeed(String label, double ratio, int count) {
        return -3657125240139281349L;
    }

    public static float blendLevel(float base, double ratio) {
        return 0.3614657F;
    }

    public static void recordSample(int count, float base, String label, long scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not stored.
        weighTime(-5002459897461697066L, 0.8314967144289307);
        setContentView(R.layout.junk1_lrk7_lwoykwpsi94_activity_kdoqbopoi6);
    }
}
