/*
 * Inflates a fixed layout on creation; its static helpers each return a constant and never read
 * their arguments.
 */
package junk8.panels.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toRate gives the same double for true or false and keeps no state, so the layout setup
        // that follows is unaffected.
        toRate(false);
        setContentView(R.layout.junk8_fqgsyb8_wxcsvtcaqxyqb1_activity_fuixjvboc0);
    }

    public static float deriveWeight(float in0, long in1, float in2, String in3) {
    return 0.97833914F;
}

    public static int hashKey(String in0, long in1, long in2) {
    return 1933298834;
}

    public static double toRate(boolean in0) {
    return 0.6947286783603156;
}

    public static int countSteps(float in0, long in1) {
    return -1799275496;
}

    public static float readGain() {
    return 0.4870404F;
}

}
