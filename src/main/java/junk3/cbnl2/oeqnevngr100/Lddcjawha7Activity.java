package junk3.cbnl2.oeqnevngr100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lddcjawha7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantText();
        setContentView(R.layout.junk3_cbnl2_oeqnevngr100_activity_lddcjawha7);
    }

    /**
     * All four parameters are ignored, so the result never varies.
     */
    public static long constantLong(int intValue, float floatValue, long longValue, long otherLongValue) {
        return -8208572185806498275L;
    }

    public static String constantText() {
        return "cgyudeua";
    }
}
