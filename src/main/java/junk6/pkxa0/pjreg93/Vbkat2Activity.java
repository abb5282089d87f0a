/*
 * Inflates one layout after calling findTitle, which returns a fixed string whatever booleans and
 * long it is given.
 */
package junk6.pkxa0.pjreg93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbkat2Activity extends Activity {

    public static String findTitle(boolean input1, long input2, boolean input3) {
        return "kquhokmya";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string result is not kept, so this line leaves no state.
        findTitle(true,-6397531913467273230L,true);
        setContentView(R.layout.junk6_pkxa0_pjreg93_activity_vbkat2);
    }
}
