/*
 * Inflates one layout in onCreate; both static helpers ignore their inputs.
 */
package junk6.pkxa0.pjreg93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ensdxi4Activity extends Activity {

    public static void recordNote(String input1) {
        return;
    }

    public static String formatCode(float input1, float input2, long input3) {
        return "chufoux";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pkxa0_pjreg93_activity_ensdxi4);
        // The string is discarded, and formatCode has no side effects, so placing this call after
        // setContentView does not change the screen.
        formatCode(0.7303036F,0.8719378F,-8667220582318997958L);
    }
}
