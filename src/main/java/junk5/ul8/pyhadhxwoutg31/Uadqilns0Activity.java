/*
 * Shows a screen after calling an empty update helper; neither helper stores anything.
 */
package junk5.ul8.pyhadhxwoutg31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uadqilns0Activity extends Activity {
    /**
     * Has an empty body, so no state is updated by any call.
     */
    public static void updateState(boolean flag, long number, float value) {
    }
    /**
     * Takes no input and always yields the same negative int.
     */
    public static int currentCode() {
        return -766625592;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateState(false, 4041527483005251030L, 0.64939153f);

        setContentView(R.layout.junk5_ul8_pyhadhxwoutg31_activity_uadqilns0);
    }
}
