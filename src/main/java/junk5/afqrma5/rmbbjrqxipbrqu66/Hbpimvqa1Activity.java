/*
 * Shows one screen: onCreate calls offsetIndex, then inflates the layout. offsetIndex returns the
 * same negative int for any delta or factor and keeps no state.
 */
package junk5.afqrma5.rmbbjrqxipbrqu66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbpimvqa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetIndex(0.08432472f, 498523464);
        setContentView(R.layout.junk5_afqrma5_rmbbjrqxipbrqu66_activity_hbpimvqa1);
    }

    public static int offsetIndex(float delta, int factor) {
        return -202063508;
    }

}
