/*
 * Calls computeStep with literal arguments and discards the int it returns, then sets a fixed
 * layout. The helper's result never varies with its inputs.
 */
package junk8.nhhdx0.bjaddmejb34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pleuxbt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStep(false, 0.5625460900163491, -777933033, true);
        setContentView(R.layout.junk8_nhhdx0_bjaddmejb34_activity_pleuxbt5);
    }

    public static int computeStep(boolean level, double count, int offset, boolean score) {
        return -936482991;
    }
}
