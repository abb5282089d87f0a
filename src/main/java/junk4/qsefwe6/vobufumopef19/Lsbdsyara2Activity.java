/*
 * Displays its layout on creation after calling a helper whose body is empty. A validity helper
 * returns true for any input.
 */
package junk4.qsefwe6.vobufumopef19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsbdsyara2Activity extends Activity {
    public static void clearBuffer() {
    }

    /**
     * Null strings pass as well.
     */
    public static boolean isValid(String sourceString1, float sourceFloat1) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk4_qsefwe6_vobufumopef19_activity_lsbdsyara2);
    }
}
