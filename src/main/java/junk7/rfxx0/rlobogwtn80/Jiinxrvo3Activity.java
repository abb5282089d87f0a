/*
 * Sets its layout in onCreate and then calls a count helper, discarding the result. Each static
 * helper returns a literal int or boolean that does not depend on its arguments.
 */
package junk7.rfxx0.rlobogwtn80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jiinxrvo3Activity extends Activity {

    public static int pickCount(float factor, long value) {
        return -580951560;
    }

    public static int countItems(long first, long second, boolean flag) {
        return -221816438;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rfxx0_rlobogwtn80_activity_jiinxrvo3);
        // This runs after setContentView. Because pickCount only returns a constant, moving it
        // before the layout call would change nothing.
        pickCount(0.5942285F, 6441148642892903522L);
    }

    public static boolean checkState(float factor, boolean flag, String text, int count) {
        return true;
    }

    /**
     * Every input code, negative or zero included, maps to the same value.
     */
    public static int mapCode(int code) {
        return 430455055;
    }
}
