package junk3.cbnl2.oeqnevngr100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knrmgccvb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cbnl2_oeqnevngr100_activity_knrmgccvb4);
        constantFlag("qpbonghwa");
    }

    public static String constantText(boolean flag, String text) {
        return "qsel";
    }

    /**
     * The text is never read, so null or empty input also yields true.
     */
    public static boolean constantFlag(String text) {
        return true;
    }

    public static String fixedText() {
        return "lgbl";
    }
}
