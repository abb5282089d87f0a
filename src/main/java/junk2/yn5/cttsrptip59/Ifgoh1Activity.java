package junk2.yn5.cttsrptip59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifgoh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper takes a float, a flag and two ints but uses none of them, so this call
        // returns the same text every time.
        constantText(0.65927136F, true, -914260415, -296300248);
        setContentView(R.layout.junk2_yn5_cttsrptip59_activity_ifgoh1);
    }

    public static double constantDouble(float floatValue) {
        return 0.15191524028155845;
    }

    public static String constantText(float floatValue, boolean flag, int intValue, int otherIntValue) {
        return "gkm";
    }

    public static int constantInt(float floatValue, float otherFloatValue) {
        return 373522933;
    }

    public static long constantLong() {
        return 265656375394509713L;
    }
}
