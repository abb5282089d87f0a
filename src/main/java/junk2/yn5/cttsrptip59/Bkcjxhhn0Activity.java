package junk2.yn5.cttsrptip59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkcjxhhn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before setContentView, but it reads and changes no state, so moving it
        // would not alter the screen; the returned double is not stored.
        constantDouble(-6272205176600475098L, "rjjjeloyq", true, -1565606952);
        setContentView(R.layout.junk2_yn5_cttsrptip59_activity_bkcjxhhn0);
    }

    public static float constantFloat(double doubleValue, boolean flag, boolean otherFlag) {
        return 0.72783375F;
    }

    public static int constantInt(int intValue) {
        return -1561578008;
    }

    public static void doNothing(int intValue) {}

    public static double constantDouble(long longValue, String text, boolean flag, int intValue) {
        return 0.8947443271666325;
    }
}
