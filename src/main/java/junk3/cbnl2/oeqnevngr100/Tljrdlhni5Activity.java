package junk3.cbnl2.oeqnevngr100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tljrdlhni5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFlag(-410071711, 4775801779031362460L);
        setContentView(R.layout.junk3_cbnl2_oeqnevngr100_activity_tljrdlhni5);
    }

    /**
     * Both arguments are ignored, so the result is false for every input.
     */
    public static boolean constantFlag(int intValue, long longValue) {
        return false;
    }

    public static void doNothing(float floatValue) {}
}
