/*
 * Sets its layout first and only then calls readBaseline. All five static helpers return constants
 * and read none of their parameters, so swapping the two steps would change nothing visible.
 */
package junk9.tbfk9.wmainywnhrvq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsieptlo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tbfk9_wmainywnhrvq58_activity_xsieptlo3);
        readBaseline();
    }

    /**
     * Returns the same float for any label, index, stamp and weight, so a null label is fine.
     */
    public static float measureDelta(String globalLabel, int globalIndex, long globalStamp, double globalWeight) {
        return 0.7199304f;
    }

    public static float readWeight() {
        return 0.33703566f;
    }

    public static double readOffset() {
        return 0.36988318120118135;
    }

    public static double readBaseline() {
        return 0.6703354417087686;
    }

    public static double convertUnit(float globalValue) {
        return 0.24218193697529378;
    }


}
