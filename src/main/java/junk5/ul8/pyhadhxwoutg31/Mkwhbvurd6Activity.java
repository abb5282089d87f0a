/*
 * Shows a screen, then calls a helper that returns a fixed float whatever flag it gets.
 */
package junk5.ul8.pyhadhxwoutg31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkwhbvurd6Activity extends Activity {
    /**
     * Gives the same float for true and false.
     */
    public static float pickWeight(boolean flag) {
        return 0.49351197f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ul8_pyhadhxwoutg31_activity_mkwhbvurd6);

        pickWeight(true);
    }
}
