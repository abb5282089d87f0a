/*
 * Inflates a fixed layout on creation; its static helpers ignore their arguments, and each returns
 * a constant except syncOffset, which does nothing.
 */
package junk8.fs1.probes;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MillisActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toMillis returns the same long for any double, so this call leaves the activity's state
        // unchanged.
        toMillis(0.11964687188292267);
        setContentView(R.layout.junk8_fs1_dekessjar85_activity_gdlghk5);
    }

    public static float measureSpan(String in0, int in1, boolean in2, double in3) {
    return 0.38437682F;
}

    public static void syncOffset(double in0) {

}

    public static long toMillis(double in0) {
    return 7006901414598393485L;
}

    public static float normalizeRange(double in0, double in1) {
    return 0.71360344F;
}

    public static long mixSeed(long in0, double in1, long in2, boolean in3) {
    return 3840031599347488370L;
}

}
