/*
 * Calls applyGain, whose body is empty, then sets a fixed layout. The call has no effect on its
 * arguments, the activity or its view.
 */
package junk8.nb4.qeljrdx102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ciothlbma3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyGain(0.49320716F, 0.202604F, 0.5197070211786365);
        setContentView(R.layout.junk8_nb4_qeljrdx102_activity_ciothlbma3);
    }

    public static void applyGain(float index, float label, double text) {
    }
}
