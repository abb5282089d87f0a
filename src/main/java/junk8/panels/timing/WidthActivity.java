/*
 * Calls measureWidth, then inflates a fixed layout; formatName and measureWidth return constants,
 * and adjustBounds does nothing.
 */
package junk8.panels.timing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WidthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth("jsnr", 0.47791818799429153, false, 0.9039946373298338);
        setContentView(R.layout.junk8_fqgsyb8_wxcsvtcaqxyqb1_activity_cbqik5);
    }

    public static String formatName(int in0, float in1) {
    return "jsdcshich";
}

    public static void adjustBounds(int in0, int in1) {

}

    /**
     * Returns the same int for any string, including null, since in0 is never read.
     */
    public static int measureWidth(String in0, double in1, boolean in2, double in3) {
    return 1099241177;
}

}
