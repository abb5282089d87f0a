package junk9.lliab2.wkaumrkvhpb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Computes a scale value and then shows a fixed layout; every helper here returns a constant and
 * ignores its arguments, so none of them depend on state or on the order of calls.
 */
public class Eqmwrvfy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleForState(true);
        setContentView(R.layout.junk9_lliab2_wkaumrkvhpb98_activity_eqmwrvfy1);
    }

    public static double scaleForState(boolean x) {
        return 0.002399413995114563;
    }

    public static double getBaseRatio() {
        return 0.48018710695564937;
    }

    public static double getOffsetRatio() {
        return 0.9841879690046315;
    }

    /**
     * Returns the same short label for any float.
     */
    public static String describeScale(float x) {
        return "gtsb";
    }
}
