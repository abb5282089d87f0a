package junk9.lliab2.wkaumrkvhpb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Inflates its layout and then builds a code from four arguments; all helpers are static and
 * stateless, returning fixed numbers or doing nothing, so they can be called in any order.
 */
public class Orbaamrc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lliab2_wkaumrkvhpb98_activity_orbaamrc0);
        buildCode("ktif", -780014436, -1217396153, -3347847784743312315L);
    }

    public static double blendValues(double x, double y) {
        return 0.9115331305942751;
    }

    /**
     * Empty body; no view is touched.
     */
    public static void refreshView() {
    }

    public static long pickStamp(boolean x, double y, boolean z) {
        return -7643994587418528438L;
    }

    public static int buildCode(String x, int y, int z, long w) {
        return 552665357;
    }
}
