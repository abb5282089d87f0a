/*
 * Shows one fixed layout and afterwards calls adjustLevel, which has an empty body, so no level
 * changes.
 */
package junk9.cog6.fmosaqvbyfh84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwoyynos8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cog6_fmosaqvbyfh84_activity_vwoyynos8);
        adjustLevel(1966925645, 0.31829524f);
    }

    /**
     * Neither argument is read.
     */
    public static void adjustLevel(int i, float f) {
    }
}
