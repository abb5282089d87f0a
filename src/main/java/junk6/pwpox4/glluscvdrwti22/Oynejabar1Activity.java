/*
 * Inflates one layout; logTrace does nothing and checkFlag always answers false.
 */
package junk6.pwpox4.glluscvdrwti22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oynejabar1Activity extends Activity {

    public static void logTrace(double input1, int input2, String input3, double input4) {
        return;
    }

    public static boolean checkFlag(long input1, boolean input2, long input3) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is thrown away, so the two long arguments and the flag affect nothing
        // before the layout is set.
        checkFlag(-3570834172088917315L,true,-1623838754361386450L);
        setContentView(R.layout.junk6_pwpox4_glluscvdrwti22_activity_oynejabar1);
    }
}
