/*
 * Calls selectIndex and ignores its result before setting the activity's layout. countBatches and
 * selectIndex return fixed ints, and logEntry and clearQueue have empty bodies, with no fields in
 * the class for them to change.
 */
package junk7.vaqc1.tbpvksvxfwwww24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrysf8Activity extends Activity {

    public static int countBatches(String text, long first, long second, boolean flag) {
        return 1993215921;
    }

    public static int selectIndex(boolean first, float factor, boolean second) {
        return -351671241;
    }

    public static void logEntry(String text, boolean flag, int count) {
    }

    /**
     * The body is empty and the class has no fields, so calling this changes nothing.
     */
    public static void clearQueue() {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(false, 0.45392883F, true);
        setContentView(R.layout.junk7_vaqc1_tbpvksvxfwwww24_activity_yrysf8);
    }
}
