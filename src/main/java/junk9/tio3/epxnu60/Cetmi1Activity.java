/*
 * At creation, scoreInput gets a literal text, weight and flag before the layout is set. Each
 * static method returns a constant (a fixed float, a fixed long, or true), whatever is passed.
 */
package junk9.tio3.epxnu60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cetmi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        scoreInput("cerkixc",0.27741086512157287,true);
        setContentView(R.layout.junk9_tio3_epxnu60_activity_cetmi1);
    }

    public static float scoreInput(String globalText, double globalWeight, boolean globalEnabled) {
        return 0.27646875f;
    }

    public static long sumWindow(long globalStart, long globalEnd, double globalWeight) {
        return -8662298586645498095L;
    }

    /**
     * Returns true even for null or empty text and any limit.
     */
    public static boolean validateInput(String globalText, float globalLimit) {
        return true;
    }

    /**
     * Returns true whether the flag passed is true or false.
     */
    public static boolean checkEnabled(boolean globalEnabled) {
        return true;
    }


}
