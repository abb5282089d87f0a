/*
 * Activity that inflates its layout and then calls checkFlag. checkFlag is false for every input,
 * and the other helpers return constants.
 */
package junk0.jhh7.pldtgm88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlvnuti5Activity extends Activity {

    public static boolean checkFlag(int number, double value, long longValue) {
        return false;
    }

    public static float getAlpha(double value, int number, long longValue) {
        return 0.48324823f;
    }

    public static int getSlot(boolean flag, boolean otherFlag) {
        return 389113840;
    }

    public static long computeHash(String text, String otherText, long longValue) {
        return 7908984091423086572L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jhh7_pldtgm88_activity_nlvnuti5);
        // This call comes after setContentView, but because checkFlag touches no state the order
        // makes no difference to what is shown.
        checkFlag(-2009491036, 0.5334116373298008d, -3295309345122124949L);
    }
}
