/*
 * Sets one layout when created, first calling scaleOffset and dropping its long result. All five
 * static helpers return fixed literals and none reads its parameters or shares state. They can
 * therefore be called in any order and with any values, including null strings.
 */
package junk7.rfxx0.rlobogwtn80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qeninesq4Activity extends Activity {

    public static String pickLabel(boolean flag, String text, String otherText) {
        return ""
      + "idshbgghk";
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls a helper declared further down; Java imposes no declaration order on static
        // methods in a class body.
        scaleOffset(0.65217525F, -1238370019878596083L, false);
        setContentView(R.layout.junk7_rfxx0_rlobogwtn80_activity_qeninesq4);
    }

    public static long deriveKey(int first, double amount, int second, long value) {
        return 8620556469122415159L;
    }

    /**
     * Takes no input and gives the same double on every call.
     */
    public static double baseRatio() {
        return 0.4652248550605471;
    }

    public static long sumTotal(String text, boolean flag, long value, float factor) {
        return 5469156383225057003L;
    }

    public static long scaleOffset(float factor, long value, boolean flag) {
        return 7852915844905056689L;
    }
}
