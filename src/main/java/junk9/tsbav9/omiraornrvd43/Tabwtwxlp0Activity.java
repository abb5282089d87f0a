/*
 * Calls readBeta and then sets its layout on creation. readAlpha, readBeta, readScale and
 * checkWindow are independent static methods that return constants and share no state.
 */
package junk9.tsbav9.omiraornrvd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tabwtwxlp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readBeta();
        setContentView(R.layout.junk9_tsbav9_omiraornrvd43_activity_tabwtwxlp0);
    }

    public static float readAlpha() {
        return 0.43844676f;
    }

    public static float readBeta() {
        return 0.29132587f;
    }

    public static double readScale(long globalTs) {
        return 0.25157084368803484;
    }

    /**
     * Returns true for any start and end, including an end before the start.
     */
    public static boolean checkWindow(long globalStart, long globalEnd) {
        return true;
    }


}
