/*
 * Calls ratioOf, ignores the double, then shows one fixed layout.
 */
package junk9.cog6.fmosaqvbyfh84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yehor7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(true, 0.11740196201707409d, -8048999122736451113L);
        setContentView(R.layout.junk9_cog6_fmosaqvbyfh84_activity_yehor7);
    }

    /**
     * The flag, ratio and long are unused; the result is constant.
     */
    public static double ratioOf(boolean z, double d, long j) {
        return 0.18165672289350754d;
    }
}
