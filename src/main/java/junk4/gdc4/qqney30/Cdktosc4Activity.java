/*
 * Activity that calls coefficient with literal arguments, discards the float result, and then
 * inflates its layout; codeFor and isReady are not called here.
 */
package junk4.gdc4.qqney30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdktosc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        coefficient(false, 0.6419920995286967, "oxcbvhxdel");
        setContentView(R.layout.junk4_gdc4_qqney30_activity_cdktosc4);
    }

    /**
     * The arguments are ignored; the result is one fixed float.
     */
    public static float coefficient(boolean mode, double factor, String limit) {
        return 0.927973f;
    }

    public static String codeFor(String input, float baseLevel) {
        return "xxxubr";
    }

    /**
     * Returns true regardless of its inputs, so it never rejects a value.
     */
    public static boolean isReady(int fingerprint, long targetLevel, String secret) {
        return true;
    }

}
