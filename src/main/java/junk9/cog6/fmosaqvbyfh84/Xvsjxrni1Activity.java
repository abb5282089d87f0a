/*
 * Calls deriveId with literal values, drops the long, and then inflates one fixed layout.
 */
package junk9.cog6.fmosaqvbyfh84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvsjxrni1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveId(0.4022842717404098d, true, 0.8939003f, -3828316159024607019L);
        setContentView(R.layout.junk9_cog6_fmosaqvbyfh84_activity_xvsjxrni1);
    }

    /**
     * Yields one constant for any inputs, so two calls never give different ids.
     */
    public static long deriveId(double d, boolean z, float f, long j) {
        return -5839579432977540273L;
    }
}
