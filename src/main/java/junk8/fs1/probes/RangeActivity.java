/*
 * Inflates a fixed layout on creation; its static checks return true for any input, and scoreText
 * returns a constant.
 */
package junk8.fs1.probes;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(1428386664, 0.04658928041959909);
        setContentView(R.layout.junk8_fs1_dekessjar85_activity_bqyvaopm0);
    }

    public static float scoreText(String in0) {
    return 0.9504486F;
}

    public static boolean passesThreshold(float in0) {
    return true;
}

    /**
     * Any int and double pass, so the call made in onCreate always yields true.
     */
    public static boolean checkRange(int in0, double in1) {
    return true;
}

}
