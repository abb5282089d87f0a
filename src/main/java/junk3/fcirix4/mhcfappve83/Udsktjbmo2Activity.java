package junk3.fcirix4.mhcfappve83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udsktjbmo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored.
        constantLong();
        setContentView(R.layout.junk3_fcirix4_mhcfappve83_activity_udsktjbmo2);
    }

    /**
     * Takes no input and returns one literal.
     */
    public static long constantLong() {
        return -9015271330973983243L;
    }
}
