/*
 * Shows a screen; its one helper returns a fixed float and is not called during creation.
 */
package junk5.ul8.pyhadhxwoutg31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxnyiiajq5Activity extends Activity {
    /**
     * Returns the same float for all four arguments.
     */
    public static float estimateCost(int count, long number, float value, int otherCount) {
        return 0.036512733f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ul8_pyhadhxwoutg31_activity_uxnyiiajq5);
    }
}
