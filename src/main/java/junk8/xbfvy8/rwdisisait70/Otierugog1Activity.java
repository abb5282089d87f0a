/*
 * Android screen that calls computeBucket before inflating its layout; computeBucket and
 * checkLimit return constants while trackUsage has an empty body.
 */
package junk8.xbfvy8.rwdisisait70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otierugog1Activity extends Activity {
    /**
     * Returns one fixed int whatever doubles and float it receives.
     */
    public static int computeBucket(double unused, double unused2, float unused3, double unused4) {return -1348648909;}
    public static void trackUsage(boolean unused, long unused2, int unused3, double unused4) {}
    public static boolean checkLimit(int unused) {return false;}

    @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeBucket(0.5463759986138161, 0.9662561078049783, 0.1225875f, 0.3352059970567861);
		setContentView(R.layout.junk8_xbfvy8_rwdisisait70_activity_otierugog1);

}
}
