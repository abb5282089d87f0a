/*
 * Calls checkState, then inflates a fixed layout; flushBuffers has an empty body.
 */
package junk8.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Regen2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState(2104442024, false, 0.44584423F);
        setContentView(R.layout.junk8_fiols6_ybyevnrjb97_activity_regen2);
    }

    public static void flushBuffers() {

}

    /**
     * Returns false for every input, so the call in onCreate always yields false.
     */
    public static boolean checkState(int in0, boolean in1, float in2) {
    return false;
}

}
