/*
 * Inflates one layout; its five static helpers ignore every argument, either doing nothing or
 * returning one fixed literal, and onCreate calls only scaleValue.
 */
package junk6.pkxa0.pjreg93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxesi8Activity extends Activity {

    public static void applyFlag(boolean input1) {
        return;
    }

    public static float readRatio(boolean input1) {
        return 0.32894927F;
    }

    public static String buildToken(String input1, float input2, boolean input3, int input4) {
        return "lprqrogwhs";
    }

    /**
     * Returns the same double for any string, float and double, including a null string, since
     * input1 is never read.
     */
    public static double scaleValue(String input1, float input2, double input3) {
        return 0.49848063357123207;
    }

    public static int pickCode(int input1, boolean input2) {
        return -1397437440;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue("osl",0.0683617F,0.32815163309584605);
        setContentView(R.layout.junk6_pkxa0_pjreg93_activity_hxesi8);
    }
}
