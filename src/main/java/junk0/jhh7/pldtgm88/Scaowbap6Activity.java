/*
 * Activity that inflates its layout and then calls computeScore. computeScore returns a constant,
 * and isActive is true for any input.
 */
package junk0.jhh7.pldtgm88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scaowbap6Activity extends Activity {

    public static boolean isActive(long longValue, int number, int otherNumber) {
        return true;
    }

    public static float computeScore(int number, String text, double value) {
        return 0.0925774f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jhh7_pldtgm88_activity_scaowbap6);
        computeScore(1156879502, "atrc", 0.9838893083462467d);
    }
}
