/*
 * Calls formatTime and then inflates a fixed layout when created. formatTime returns the same
 * string for any base, so the call changes no state.
 */
package junk4.slmr9.gurkmri45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Firif4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTime(-9081482922763012590l);
        setContentView(R.layout.junk4_slmr9_gurkmri45_activity_firif4);
    }

    public static String formatTime(long base) {
        return "fpsepgutay";
    }

}
