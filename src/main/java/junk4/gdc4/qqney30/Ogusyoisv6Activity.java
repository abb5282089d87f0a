/*
 * Activity that calls recordSample with literal values during creation and then sets its layout.
 */
package junk4.gdc4.qqney30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogusyoisv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(576235031, 0.5938438492093738, false);
        setContentView(R.layout.junk4_gdc4_qqney30_activity_ogusyoisv6);
    }

    /**
     * Empty body: nothing is stored or recorded, whatever arguments are passed.
     */
    public static void recordSample(int targetLevel, double maxItems, boolean mode) {
    }

}
