/*
 * Inflates a fixed layout, then calls scoreRecord; every static helper returns a fixed number and
 * reads none of its arguments.
 */
package junk8.fs1.probes;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fs1_dekessjar85_activity_gpksxljm4);
        // Runs after setContentView, so the layout is already set; scoreRecord neither reads nor
        // changes it.
        scoreRecord(0.05222365405296725, "vmikg", "rhvwjl", 6646088498299012306L);
    }

    public static int countMatches(boolean in0, String in1, boolean in2) {
    return 1899013360;
}

    public static float scoreRecord(double in0, String in1, String in2, long in3) {
    return 0.43462747F;
}

    public static long accumulate(long in0, double in1, double in2, double in3) {
    return -4278609964991649443L;
}

    public static long pickDelay(boolean in0, int in1) {
    return 1816009019385062590L;
}

}
