/*
 * Activity that calls ratioAt with literal arguments, discards the double, and then sets its
 * layout; bucketIndex is not called here.
 */
package junk4.gdc4.qqney30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxfgebtwf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioAt(8560508446791972787l, 0.33115685f, -1384037393);
        setContentView(R.layout.junk4_gdc4_qqney30_activity_gxfgebtwf7);
    }

    /**
     * Ignores min and returns a fixed int.
     */
    public static int bucketIndex(float min) {
        return 1913023448;
    }

    /**
     * None of the three arguments affects the returned value.
     */
    public static double ratioAt(long duration, float threshold, int maxItems) {
        return 0.2479761136186478;
    }

}
