/*
 * Inflates one fixed layout and then calls mixSeed, discarding its long; the other helpers keep no
 * fields and return constants or do nothing.
 */
package junk9.cog6.fmosaqvbyfh84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxrgug5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cog6_fmosaqvbyfh84_activity_nxrgug5);
        mixSeed(-2123477067, 0.7697506990118753d, -6177274009668333202L, true);
    }

    public static long mixSeed(int i, double d, long j, boolean z) {
        return -4613112874939128053L;
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Has no body and there are no fields to clear, so calling it leaves everything unchanged.
     */
    public static void resetState() {
    }

    public static float scaleOf(long j) {
        return 0.53064173f;
    }
}
