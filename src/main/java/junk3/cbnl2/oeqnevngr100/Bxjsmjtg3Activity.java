package junk3.cbnl2.oeqnevngr100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxjsmjtg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cbnl2_oeqnevngr100_activity_bxjsmjtg3);
    }

    public static long constantLong(boolean flag, String text) {
        return -5801208947979634805L;
    }

    public static String constantText() {
        return "xoe";
    }

    /**
     * Returns the same int for any long, flag or text, including null text, since the text is
     * never read.
     */
    public static int constantInt(long longValue, boolean flag, String text) {
        return 1569737938;
    }
}
