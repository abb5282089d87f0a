/*
 * Activity whose onCreate only inflates its layout. None of its static helpers is called from this
 * class, and each returns a fixed value or does nothing.
 */
package junk0.jhh7.pldtgm88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxqfo3Activity extends Activity {

    public static float getMultiplier(float ratio, float otherRatio, double value, float thirdRatio) {
        return 0.7798286f;
    }

    /**
     * reportUsage has an empty body and records nothing.
     */
    public static void reportUsage(int number, String text, int otherNumber, long longValue) {
    }

    public static float getBias(int number) {
        return 0.69911456f;
    }

    public static String getTag() {
        return "rigsqc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jhh7_pldtgm88_activity_oxqfo3);

    }
}
