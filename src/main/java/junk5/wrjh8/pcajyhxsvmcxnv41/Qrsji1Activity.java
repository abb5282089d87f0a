/*
 * Shows a screen; its two stateless helpers return fixed values and are not called during
 * creation.
 */
package junk5.wrjh8.pcajyhxsvmcxnv41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrsji1Activity extends Activity {
    /**
     * Returns the same negative int for every combination of arguments.
     */
    public static int pickSlot(double amount, boolean flag, int count, boolean otherFlag) {
        return -1416773907;
    }
    /**
     * Takes no input and always reports true.
     */
    public static boolean hasSlots() {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wrjh8_pcajyhxsvmcxnv41_activity_qrsji1);
    }
}
