/*
 * Android screen that runs one static helper before inflating its layout. Each static helper
 * returns a fixed constant or does nothing, whatever its arguments, and the helpers share no
 * state.
 */
package junk3.vix2.jqqrfucvabpck112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlddk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is always true and is discarded, so the layout is set either way.
        isReady(0.6125663f);
        setContentView(R.layout.junk3_vix2_jqqrfucvabpck112_activity_dlddk2);
    }
    public static void recordEvent(double setSizeIn, double setSizeOut, String bindingRequestBody, boolean resourceService) {
        
    }
    public static long computeDelay(double initSizeOut, int initSizeIn, double initSetSizeOut, double initSetSizeIn) {
        return 404801440300954650L;
    }
    public static long readCounter(float setAlignmentPart) {
        return -6898349472641897316L;
    }
    public static boolean isReady(float componentRun) {
        return true;
    }
}
