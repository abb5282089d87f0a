/*
 * Inflates a fixed layout and then calls isInRange, a check that ignores all four of its
 * arguments.
 */
package junk2.tt8.hkttofpshjw63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhuphrs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_tt8_hkttofpshjw63_activity_rhuphrs3);
        isInRange(0.2117759279661221, 0.4531034524831221, 9192606269579815370L, 0.6302694213161071);
    }

    /**
     * Returns false for every input, so no combination of data, id, amount or index counts as in
     * range.
     */
    public static boolean isInRange(double data, double id, long amount, double index) {
        return false;
    }

}
