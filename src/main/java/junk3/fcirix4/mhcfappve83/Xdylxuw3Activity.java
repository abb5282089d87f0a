package junk3.fcirix4.mhcfappve83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdylxuw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat(true);
        setContentView(R.layout.junk3_fcirix4_mhcfappve83_activity_xdylxuw3);
    }

    /**
     * The flag is ignored, so true and false give the same float.
     */
    public static float constantFloat(boolean flag) {
        return 0.2528957F;
    }

    /**
     * Both longs are ignored, so the result is true for any pair.
     */
    public static boolean constantFlag(long longValue, long otherLongValue) {
        return true;
    }

    public static boolean fixedFlag() {
        return true;
    }
}
