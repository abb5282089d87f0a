/*
 * Inflates one fixed layout in onCreate, then calls dispatchUpdate, whose empty body leaves all
 * state unchanged.
 */
package junk1.kcc3.njcvoulftbr33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebiixh4Activity extends Activity {

    public static void dispatchUpdate(float ratio, boolean ready, boolean flag, double score) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kcc3_njcvoulftbr33_activity_ebiixh4);
        // Runs after setContentView, but since the method does nothing the order does not matter.
        dispatchUpdate(0.09218204F, true, true, 0.08334487213159292);
    }
}
