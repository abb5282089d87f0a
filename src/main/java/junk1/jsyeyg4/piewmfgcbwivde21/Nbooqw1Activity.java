/*
 * Inflates one fixed layout in onCreate; labelWeight returns the same float for any label.
 */
package junk1.jsyeyg4.piewmfgcbwivde21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbooqw1Activity extends Activity {

    /**
     * The label is never read, so null is accepted.
     */
    public static float labelWeight(String label) {
        return 0.8159578F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelWeight("cegni");
        setContentView(R.layout.junk1_jsyeyg4_piewmfgcbwivde21_activity_nbooqw1);
    }
}
