package junk3.fcirix4.mhcfappve83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kiddkepx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFlag(false, 1022383290);
        setContentView(R.layout.junk3_fcirix4_mhcfappve83_activity_kiddkepx0);
    }

    public static double constantDouble(String text) {
        return 0.06365406999040502;
    }

    /**
     * Neither the flag nor the int is read, so every input gives false.
     */
    public static boolean constantFlag(boolean flag, int intValue) {
        return false;
    }
}
