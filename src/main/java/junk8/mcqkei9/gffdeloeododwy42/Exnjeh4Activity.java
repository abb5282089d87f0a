/*
 * Shows a fixed layout when the activity is created. Its static helpers each return a constant and
 * ignore their arguments, so calling them changes no state.
 */
package junk8.mcqkei9.gffdeloeododwy42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exnjeh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is dropped and the call has no side effect, so it cannot affect
        // the layout set next.
        computeLevel(0.43541533F, -1299345729, 0.5777588910342896);
        setContentView(R.layout.junk8_mcqkei9_gffdeloeododwy42_activity_exnjeh4);
    }

    public static String describeValue(float arg) {
        return "pqfxbruj";
    }

    public static float computeLevel(float opacity, int backgroundColor, double temperature) {
        return 0.81477284f;
    }
}
