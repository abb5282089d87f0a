package junk0.jhh7.pldtgm88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Activity that calls computeCode and then inflates its layout. All four helpers ignore their
 * inputs and return constants.
 */
public class Wafeedfnv2Activity extends Activity {

    public static int computeCode(int number, String text, int otherNumber) {
        return -1870770484;
    }

    public static double getDensity(boolean flag, String text, double value, String otherText) {
        return 0.8839796684663095d;
    }

    /**
     * getSuffix returns the same string on every call; it is not built from any state.
     */
    public static String getSuffix() {
        return "ppbwdnuyub";
    }

    public static int computeSeed(boolean flag, float ratio, float otherRatio) {
        return -852023834;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(136572689, "syrbaglj", -215797186);
        setContentView(R.layout.junk0_jhh7_pldtgm88_activity_wafeedfnv2);

    }
}
