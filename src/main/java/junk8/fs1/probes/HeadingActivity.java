/*
 * Inflates one fixed layout on creation; its static helpers each return a constant and ignore
 * their arguments.
 */
package junk8.fs1.probes;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeadingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getHeading returns a constant and changes no state, so running it before setContentView
        // has no effect on the layout.
        getHeading();
        setContentView(R.layout.junk8_fs1_dekessjar85_activity_gjvxcrr1);
    }

    public static float getSpeed() {
    return 0.10860002F;
}

    public static String getHeading() {
    return "vkyav";
}

    public static String formatLabel(String in0, long in1, long in2, long in3) {
    return "hbxhnct";
}

    public static long parseStamp(String in0, long in1, String in2, float in3) {
    return -7258689423476782437L;
}

    public static String getTrackName() {
    return "vetxwqpgws";
}

}
