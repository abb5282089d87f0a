package junk3.fcirix4.mhcfappve83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwbnglqp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fcirix4_mhcfappve83_activity_lwbnglqp7);
        doNothing(1614340902429522688L, 8461662611730250520L, -99279535598444345L, false);
    }

    public static boolean constantFlag(String text) {
        return true;
    }

    public static long constantLong(float floatValue, float otherFloatValue) {
        return 1980778109518531257L;
    }

    /**
     * Empty body: the arguments are evaluated at the call site but change nothing.
     */
    public static void doNothing(long longValue, long otherLongValue, long thirdLongValue, boolean flag) {}

    public static double constantDouble(long longValue) {
        return 0.2469497157859255;
    }
}
