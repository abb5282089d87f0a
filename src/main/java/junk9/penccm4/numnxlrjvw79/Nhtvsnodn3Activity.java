package junk9.penccm4.numnxlrjvw79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Applies a delay before inflating its layout, but the delay method has an empty body, so creation
 * neither waits nor records the value.
 */
public class Nhtvsnodn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(-1790155434579539187L);
        setContentView(R.layout.junk9_penccm4_numnxlrjvw79_activity_nhtvsnodn3);
    }

    public static void applyDelay(long x) {
    }
}
