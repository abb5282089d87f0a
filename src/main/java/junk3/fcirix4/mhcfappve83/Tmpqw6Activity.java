package junk3.fcirix4.mhcfappve83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmpqw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fcirix4_mhcfappve83_activity_tmpqw6);
        doNothing(-1569726791, 0.5332346199354289, "nuansv", "tinbjkarkh");
    }

    /**
     * The body is empty, so the int, the double and both texts have no effect.
     */
    public static void doNothing(int intValue, double doubleValue, String text, String otherText) {}

    public static int constantInt(boolean flag, long longValue, long otherLongValue) {
        return -1819253577;
    }
}
