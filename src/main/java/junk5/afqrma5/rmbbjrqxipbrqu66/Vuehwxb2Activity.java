/*
 * Shows one screen: onCreate calls acceptsInput, which answers true for any name, factor or key
 * without storing them, and then inflates the layout.
 */
package junk5.afqrma5.rmbbjrqxipbrqu66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vuehwxb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptsInput("dunilprtm", 0.21291965f, 821753980);
        setContentView(R.layout.junk5_afqrma5_rmbbjrqxipbrqu66_activity_vuehwxb2);
    }

    public static boolean acceptsInput(String name, float factor, int key) {
        return true;
    }

}
