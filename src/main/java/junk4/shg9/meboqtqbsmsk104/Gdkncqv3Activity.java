/*
 * Inflates a fixed layout on creation and then calls a static helper. Each helper returns a
 * constant and reads none of its arguments.
 */
package junk4.shg9.meboqtqbsmsk104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdkncqv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_shg9_meboqtqbsmsk104_activity_gdkncqv3);
        labelFor(0.19447685913966972, false, -8183315176014696787l);
    }

    /**
     * Returns the same float for any text, null included, because the argument is never read.
     */
    public static float measureText(String text) {
        return 0.65563726f;
    }

    public static String labelFor(double a, boolean b, long seed) {
        return "xafnt";
    }

}
