/*
 * Calls computeCount, then inflates a fixed layout; all five static helpers return constants
 * without reading any argument.
 */
package junk8.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(1663476286, 0.9626478F, -656024433275826947L);
        setContentView(R.layout.junk8_fiols6_ybyevnrjb97_activity_duxcopim6);
    }

    public static boolean isEnabled(long in0, long in1) {
    return true;
}

    public static String describeCode(int in0) {
    return "jdyof";
}

    public static String getLabel() {
    return "nbaisjyx";
}

    /**
     * Gives the same negative int for any inputs, so the call in onCreate cannot change what the
     * layout shows.
     */
    public static int computeCount(int in0, float in1, long in2) {
    return -997959185;
}

    public static long measureWindow(float in0) {
    return -7293932588863269868L;
}

}
