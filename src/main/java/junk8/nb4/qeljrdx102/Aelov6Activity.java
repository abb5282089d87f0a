/*
 * Sets its layout before calling applyRate, which has an empty body. ratioOf returns a constant,
 * so neither helper affects the activity.
 */
package junk8.nb4.qeljrdx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aelov6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nb4_qeljrdx102_activity_aelov6);
        applyRate(0.9435719917364516);
    }

    /**
     * The arguments are ignored, a null level included.
     */
    public static float ratioOf(String level, int index) {
        return 0.92412144f;
    }

    public static void applyRate(double level) {
    }
}
