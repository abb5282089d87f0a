package junk2.yn5.cttsrptip59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trpwnoxrk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so the text, the two floats and the int have no effect.
        doNothing("abrqvi", 0.29401976F, 0.66195226F, -1203939563);
        setContentView(R.layout.junk2_yn5_cttsrptip59_activity_trpwnoxrk3);
    }

    public static long constantLong() {
        return 1725584319697702759L;
    }

    public static void doNothing(String text, float floatValue, float otherFloatValue, int intValue) {}

    public static boolean constantFlag(boolean flag, float floatValue) {
        return true;
    }
}
