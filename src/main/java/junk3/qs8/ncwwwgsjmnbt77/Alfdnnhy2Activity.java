/*
 * Android screen that passes a fixed string to a parser in onCreate, then inflates its layout; the
 * parser and two sibling helpers return constants.
 */
package junk3.qs8.ncwwwgsjmnbt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Alfdnnhy2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCode("vmogt");
        setContentView(R.layout.junk3_qs8_ncwwwgsjmnbt77_activity_alfdnnhy2);
    }

    /**
     * Never reads code, so any string, including null, gives the same float.
     */
    public static float parseCode(String code) {
        return 0.60725456F;
    }

    public static long computeWeight(float factor, boolean binaryFactor, double rawMetric) {
        return 6927839152149423639L;
    }

    public static int computeShift(double value) {
        return 1153888220;
    }

}
