package junk3.cbnl2.oeqnevngr100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wceqqjmo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantText(0.41171855F, -2059361601);
        setContentView(R.layout.junk3_cbnl2_oeqnevngr100_activity_wceqqjmo8);
    }

    /**
     * The float and int are ignored; the same text is returned each time.
     */
    public static String constantText(float floatValue, int intValue) {
        return "vwgvx";
    }
}
