/*
 * onCreate only inflates a fixed layout; each of the two static helpers returns a constant for any
 * input.
 */
package junk8.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fiols6_ybyevnrjb97_activity_npogbyntk5);
    }

    public static float sampleLevel(int in0, double in1, float in2, boolean in3) {
    return 0.9183994F;
}

    /**
     * Returns the same long whatever the float and the two ints are.
     */
    public static long calcOffset(float in0, int in1, int in2) {
    return -6003953234708691580L;
}

}
