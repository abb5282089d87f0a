/*
 * Inflates a fixed layout on creation; both static helpers return constants whatever their
 * arguments.
 */
package junk8.fs1.probes;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelFor ignores both arguments and always returns the same string, so its order
        // relative to setContentView does not matter.
        labelFor(0.3287077000867169, true);
        setContentView(R.layout.junk8_fs1_dekessjar85_activity_vvhouyupl2);
    }

    public static long sumSamples(double in0, float in1, float in2) {
    return -6133629027177669032L;
}

    public static String labelFor(double in0, boolean in1) {
    return "kivif";
}

}
