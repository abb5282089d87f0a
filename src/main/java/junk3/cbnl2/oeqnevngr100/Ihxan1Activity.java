package junk3.cbnl2.oeqnevngr100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihxan1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble();
        setContentView(R.layout.junk3_cbnl2_oeqnevngr100_activity_ihxan1);
    }

    public static String constantText() {
        return "rmjpujsbh";
    }

    /**
     * Both doubles and the text are ignored; null text is accepted since it is never read.
     */
    public static float constantFloat(double doubleValue, double otherDoubleValue, String text) {
        return 0.85153025F;
    }

    public static double constantDouble() {
        return 0.9402493400547687;
    }

    public static double fixedDouble() {
        return 0.3613991183021582;
    }
}
