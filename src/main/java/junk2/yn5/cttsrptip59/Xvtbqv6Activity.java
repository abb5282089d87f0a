package junk2.yn5.cttsrptip59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvtbqv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yn5_cttsrptip59_activity_xvtbqv6);
    }

    public static long constantLong() {
        return -8728022936583992976L;
    }

    /**
     * The flag is ignored, so true and false give the same long.
     */
    public static long fixedLong(boolean flag) {
        return -244604176294122094L;
    }

    public static void doNothing(boolean flag) {}

    public static long presetLong() {
        return 892007341114090364L;
    }

    public static boolean constantFlag(float floatValue, float otherFloatValue, String text) {
        return true;
    }
}
