/*
 * Calls resolveSize, then inflates a fixed layout; three static helpers return constants, and
 * reset does nothing.
 */
package junk8.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveSize(0.271281506751877, false);
        setContentView(R.layout.junk8_fiols6_ybyevnrjb97_activity_ligilxres4);
    }

    public static double scaleRatio(int in0, boolean in1, long in2, boolean in3) {
    return 0.758382477864405;
}

    public static int resolveSize(double in0, boolean in1) {
    return 484249141;
}

    /**
     * Returns the same int for all eight combinations of its three flags.
     */
    public static int pickIndex(boolean in0, boolean in1, boolean in2) {
    return 70226010;
}

    /**
     * The class holds no state to clear, and this body is empty.
     */
    public static void reset() {

}

}
