/*
 * Android screen that sets one layout on creation; its static helpers each return a constant of
 * their own type, or nothing, whatever arguments they get, and only alwaysFalse is called from
 * onCreate.
 */
package junk1.cujcw6.sxyva4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrygqes2Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // alwaysFalse ignores the text and both numbers and its false result is dropped, so this
        // call has no effect on the layout set next.
        alwaysFalse("gietbeqa", 0.42408466f, 0.5451156402245126d);
        setContentView(R.layout.junk1_cujcw6_sxyva4_activity_qrygqes2);
    }

    public static int fixedInt(int intValue) {
        return -260462569;
    }

    public static boolean alwaysFalse(String text, float floatValue, double doubleValue) {
        return false;
    }

    public static void doNothing(String text, long longValue, float floatValue) {
    }

    public static float fixedFloat() {
        return 0.88152117f;
    }

    /**
     * Returns true for any float and doubles, including NaN, since none of them is read.
     */
    public static boolean alwaysTrue(float floatValue, double firstDouble, double secondDouble) {
        return true;
    }
}
