/*
 * Shows a fixed layout on creation. Its sole helper, offsetFor, returns a constant int for any
 * count, and its result here is discarded.
 */
package junk8.mcqkei9.gffdeloeododwy42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrdgq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(1474300401);
        setContentView(R.layout.junk8_mcqkei9_gffdeloeododwy42_activity_wrdgq1);
    }

    public static int offsetFor(int count) {
        return -162703122;
    }
}
