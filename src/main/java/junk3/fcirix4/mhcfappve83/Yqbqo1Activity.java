package junk3.fcirix4.mhcfappve83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqbqo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so calling it before the layout changes nothing.
        doNothing();
        setContentView(R.layout.junk3_fcirix4_mhcfappve83_activity_yqbqo1);
    }

    public static void doNothing() {}
}
