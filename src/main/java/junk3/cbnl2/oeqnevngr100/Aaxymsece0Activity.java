package junk3.cbnl2.oeqnevngr100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aaxymsece0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so any long passed here is ignored.
        doNothing(3941975584603549427L);
        setContentView(R.layout.junk3_cbnl2_oeqnevngr100_activity_aaxymsece0);
    }

    public static String constantText() {
        return "rlotndgijv";
    }

    public static void doNothing(long longValue) {}

    public static double constantDouble() {
        return 0.269599623183679;
    }

    public static long constantLong() {
        return -7786886471342655472L;
    }
}
