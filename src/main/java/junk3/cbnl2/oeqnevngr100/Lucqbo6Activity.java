package junk3.cbnl2.oeqnevngr100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lucqbo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cbnl2_oeqnevngr100_activity_lucqbo6);
        // Returns the same int for these two longs as for any others, and the value is not kept.
        constantInt(-4530896158658681864L, -8435399583124242862L);
    }

    public static int constantInt(long longValue, long otherLongValue) {
        return 464786619;
    }

    public static boolean constantFlag(long longValue, String text) {
        return false;
    }

    public static long constantLong(float floatValue, long longValue, double doubleValue) {
        return 6321306109082669568L;
    }

    public static long fixedLong(int intValue) {
        return 8964810386857561404L;
    }

    public static String constantText(int intValue, String text, String otherText) {
        return "vchwtv";
    }
}
