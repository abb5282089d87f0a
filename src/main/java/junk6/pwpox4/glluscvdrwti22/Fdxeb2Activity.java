/*
 * Inflates one layout; its helpers return fixed values without reading their parameters, and
 * onCreate calls checkAccess only after the layout is set.
 */
package junk6.pwpox4.glluscvdrwti22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdxeb2Activity extends Activity {

    public static float baseWeight() {
        return 0.77212113F;
    }

    /**
     * Returns true for every string and int, including null or negative values, so the call in
     * onCreate always gets the same answer.
     */
    public static boolean checkAccess(String input1, int input2) {
        return true;
    }

    public static float estimateLevel(boolean input1, String input2) {
        return 0.87229633F;
    }

    public static String joinLabels(String input1, String input2, double input3) {
        return "ymb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pwpox4_glluscvdrwti22_activity_fdxeb2);
        checkAccess("jaxofgbchi",-609242411);
    }
}
