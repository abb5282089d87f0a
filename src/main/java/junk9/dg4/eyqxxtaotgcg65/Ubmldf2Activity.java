/*
 * Calls isReadyFor and discards its result before showing one fixed layout; the other helpers are
 * not called here.
 */
package junk9.dg4.eyqxxtaotgcg65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ubmldf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReadyFor(0.67551893f, true);
        setContentView(R.layout.junk9_dg4_eyqxxtaotgcg65_activity_ubmldf2);
    }

    /**
     * False for any float and flag.
     */
    public static boolean isReadyFor(float f, boolean z) {
        return false;
    }

    public static void logDuration(long j) {
    }

    /**
     * Same count for any string, null included.
     */
    public static int countOf(String str) {
        return 1561323740;
    }
}
