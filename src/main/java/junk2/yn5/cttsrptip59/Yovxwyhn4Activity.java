package junk2.yn5.cttsrptip59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yovxwyhn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text and flag are ignored and the int result is not kept, so the call leaves no
        // state behind.
        constantInt("fgkhgbma", true);
        setContentView(R.layout.junk2_yn5_cttsrptip59_activity_yovxwyhn4);
    }

    public static void doNothing(float floatValue, double doubleValue, int intValue, double otherDoubleValue) {}

    public static void ignoreValues(double doubleValue, long longValue) {}

    public static long constantLong(double doubleValue, float floatValue) {
        return -2790631498759948172L;
    }

    public static long fixedLong(double doubleValue) {
        return 8685323528545206702L;
    }

    public static int constantInt(String text, boolean flag) {
        return -724000937;
    }
}
