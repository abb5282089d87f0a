package junk2.yn5.cttsrptip59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Debwcmae5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yn5_cttsrptip59_activity_debwcmae5);
        // This call comes after setContentView; the returned string is neither stored nor shown,
        // so the layout is unaffected.
        constantText(1225851540, -2113188292140508072L);
    }

    public static String constantText(int intValue, long longValue) {
        return "xwhroiri";
    }

    public static int constantInt(String text, int intValue) {
        return -1570217724;
    }

    public static float constantFloat(float floatValue, boolean flag, long longValue) {
        return 0.5119319F;
    }

    public static String fixedText() {
        return "mgp";
    }
}
