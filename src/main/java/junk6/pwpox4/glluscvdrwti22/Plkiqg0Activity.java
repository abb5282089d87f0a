/*
 * Inflates one layout after calling computeScore, which returns one fixed float.
 */
package junk6.pwpox4.glluscvdrwti22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plkiqg0Activity extends Activity {

    /**
     * None of the four parameters is read; nulls or an extreme int like -2123929287 give the same
     * result.
     */
    public static float computeScore(double input1, String input2, int input3, String input4) {
        return 0.8070411F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.9150765848619632,"ooathtv",-2123929287,"vdsy");
        setContentView(R.layout.junk6_pwpox4_glluscvdrwti22_activity_plkiqg0);
    }
}
