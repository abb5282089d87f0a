/*
 * Calls scaleValue with fixed arguments and then sets the layout. Both helpers only return
 * constants and share no state.
 */
package junk6.krrmm8.mtnhl92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdebrqjp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-5392521157192133842L, -100205696, true, 5873415248648495302L);
        setContentView(R.layout.junk6_krrmm8_mtnhl92_activity_wdebrqjp0);
    }

    /**
     * None of the four arguments are read, and the result is 0.56600416f.
     */
    public static float scaleValue(long start, int count, boolean enabled, long end) {
        return 0.56600416f;
    }

    /**
     * Returns 78043617 even for a null key, because the key is never dereferenced.
     */
    public static int codeOf(String key, int index) {
        return 78043617;
    }
}
