/*
 * Shows one fixed layout; reportTotals is not called here and has an empty body.
 */
package junk9.dg4.eyqxxtaotgcg65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptgdsjj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dg4_eyqxxtaotgcg65_activity_ptgdsjj3);
    }

    /**
     * Nothing is summed or output.
     */
    public static void reportTotals(double d, double d2, int i) {
    }
}
