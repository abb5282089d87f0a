/*
 * Calls readZoom and then shows its layout when created. readZoom, computeLevel and toFactor are
 * independent static methods, and each returns a fixed number no matter what arguments it
 * receives.
 */
package junk9.tio3.epxnu60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcoyjag4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readZoom();
        setContentView(R.layout.junk9_tio3_epxnu60_activity_bcoyjag4);
    }

    public static double readZoom() {
        return 0.8991505192111977;
    }

    public static double computeLevel(long globalStamp, int globalIndex) {
        return 0.6997192642965081;
    }

    /**
     * The double argument is not converted; the float literal is returned as is.
     */
    public static float toFactor(double globalBase) {
        return 0.67925453f;
    }


}
