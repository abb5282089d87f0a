/*
 * Android screen that calls pickIndex, drops its negative constant, and inflates its layout;
 * getLabel always hands back the same literal.
 */
package junk3.vix2.jqqrfucvabpck112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kuggk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false);
        setContentView(R.layout.junk3_vix2_jqqrfucvabpck112_activity_kuggk6);
    }
    public static void updateVolume(float pathEvent, boolean subscriptionAlignment) {
        
    }
    /**
     * The argument has no effect; false and true yield the identical int.
     */
    public static int pickIndex(boolean subscriptionPart) {
        return -1688902338;
    }
    public static String getLabel() {
        return "emch";
    }
}
