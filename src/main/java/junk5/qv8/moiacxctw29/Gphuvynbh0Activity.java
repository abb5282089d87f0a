/*
 * Shows a screen, then calls a stateless helper that ignores its arguments and returns a fixed
 * float.
 */
package junk5.qv8.moiacxctw29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gphuvynbh0Activity extends Activity {
    /**
     * Returns one constant float; none of the four arguments affects it.
     */
    public static float scoreBias(int count, float value, int otherCount, long number) {
        return 0.6306759f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qv8_moiacxctw29_activity_gphuvynbh0);

        // Runs after setContentView, so the layout is already set when it is called.
        scoreBias(712839651, 0.94617534f, 637797355, -1749208837806830523L);
    }
}
