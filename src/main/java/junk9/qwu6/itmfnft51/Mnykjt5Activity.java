package junk9.qwu6.itmfnft51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows its layout and then asks for a ratio; both ratio helpers return fixed floats and the mode
 * toggle has an empty body, so no mode is kept between calls.
 */
public class Mnykjt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qwu6_itmfnft51_activity_mnykjt5);
        ratioFor(0.48311657837603883);
    }

    public static float ratioFor(double x) {
        return 0.91871834F;
    }

    public static void toggleMode(boolean x) {
    }

    public static float sampleRatio(double x) {
        return 0.8526392F;
    }
}
