/*
 * Inflates one fixed layout, then calls isInRange and discards its answer; the other two helpers
 * are not called here.
 */
package junk9.dg4.eyqxxtaotgcg65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkngjaun4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dg4_eyqxxtaotgcg65_activity_fkngjaun4);
        isInRange(0.31292832f, 1808463671, 0.5024231967610486d, 0.8274531838141324d);
    }

    public static boolean isMatchingPair(long j, String str, int i, String str2) {
        return false;
    }

    /**
     * Returns false for every input, including the four literals from onCreate.
     */
    public static boolean isInRange(float f, int i, double d, double d2) {
        return false;
    }

    public static void noteLabel(String str) {
    }
}
