/*
 * Inflates the layout and then calls applyDelay, whose empty body means nothing is delayed or
 * scheduled. isAllowed returns false for every level and mode.
 */
package junk9.tio3.epxnu60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nowbhd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tio3_epxnu60_activity_nowbhd6);
        applyDelay(0.5278108775477945,9216198020861654265L);
    }

    public static void applyDelay(double globalDelay, long globalStamp) {
    }

    public static boolean isAllowed(double globalLevel, int globalMode) {
        return false;
    }


}
