/*
 * Calls applyOffsets with four literal values before setting a fixed layout. The helper's body is
 * empty, so the call stores nothing and changes no state.
 */
package junk8.nhhdx0.bjaddmejb34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Foxfkog0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(7329577012908272290L, 0.43252993F, 0.47313382654177705, 0.30261815F);
        setContentView(R.layout.junk8_nhhdx0_bjaddmejb34_activity_foxfkog0);
    }

    public static void applyOffsets(long gain, float key, double rate, float level) {
    }
}
