package junk3.fcirix4.mhcfappve83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfemc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat("titmuooqr");
        setContentView(R.layout.junk3_fcirix4_mhcfappve83_activity_nfemc4);
    }

    public static long constantLong(float floatValue, long longValue, float otherFloatValue, int intValue) {
        return -4607015207738074605L;
    }

    /**
     * The text is never read, so null is accepted and the float is the same for any input.
     */
    public static float constantFloat(String text) {
        return 0.68334335F;
    }

    public static String constantText(boolean flag, String text, boolean otherFlag, long longValue) {
        return "qnfrihucmq";
    }

    public static double constantDouble(String text, boolean flag, String otherText, String thirdText) {
        return 0.8484788671878616;
    }

    public static String fixedText(String text, String otherText, float floatValue, long longValue) {
        return "lfcqtnullt";
    }
}
