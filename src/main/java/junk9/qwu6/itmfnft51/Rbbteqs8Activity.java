package junk9.qwu6.itmfnft51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Derives a stamp from two floats and an int before showing its layout; the stamp is one fixed
 * long, identical for every input.
 */
public class Rbbteqs8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(0.53264076F, 0.5608734F, -1829818820);
        setContentView(R.layout.junk9_qwu6_itmfnft51_activity_rbbteqs8);
    }

    public static long stampFor(float x, float y, int z) {
        return 5519567470791228603L;
    }
}
