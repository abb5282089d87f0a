/*
 * Calls a token method before inflating its layout; that method returns one fixed long whatever
 * string or number it receives, so the screen depends only on its layout.
 */
package junk9.lliab2.wkaumrkvhpb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cimtoej5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("pck", -1986842262);
        setContentView(R.layout.junk9_lliab2_wkaumrkvhpb98_activity_cimtoej5);
    }

    public static long computeToken(String x, int y) {
        return 9092900777746528830L;
    }
}
