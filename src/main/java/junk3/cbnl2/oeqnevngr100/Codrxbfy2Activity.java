package junk3.cbnl2.oeqnevngr100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Codrxbfy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the four arguments is read, and the returned text is not stored.
        fixedText(false, 174308964, true, 4897473049946320978L);
        setContentView(R.layout.junk3_cbnl2_oeqnevngr100_activity_codrxbfy2);
    }

    public static String constantText(int intValue) {
        return "uvh";
    }

    public static String fixedText(boolean flag, int intValue, boolean otherFlag, long longValue) {
        return "dmgakkcp";
    }

    public static double constantDouble(double doubleValue, double otherDoubleValue) {
        return 0.13083306489304658;
    }
}
