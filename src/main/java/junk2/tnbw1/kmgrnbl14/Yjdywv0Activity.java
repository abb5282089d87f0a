/*
 * Calls applyFilter, then inflates a fixed layout.
 */
package junk2.tnbw1.kmgrnbl14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjdywv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFilter(531912573, 8174847054936815860L);
        setContentView(R.layout.junk2_tnbw1_kmgrnbl14_activity_yjdywv0);
    }

    /**
     * Empty body, so the value and input arguments are accepted and nothing is filtered or stored.
     */
    public static void applyFilter(int value, long input) {
    }

}
