/*
 * Android screen that calls buildStatus before inflating its layout; its static helpers return
 * constants, with isClosed always false and buildStatus always the same string.
 */
package junk8.xbfvy8.rwdisisait70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Armrwf0Activity extends Activity {

    /**
     * The total parameter does not influence the returned value.
     */
    public static long computeHandle(String unused, long total, double unused2) {return -4064879201007458509L;}
    public static boolean isClosed() {return false;}
    public static int computeCount(long unused, int unused2, double unused3, long unused4) {return 1387730066;}
    public static String buildStatus(int unused2) { return "myst"; }

    @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildStatus(-321314088);
		setContentView(R.layout.junk8_xbfvy8_rwdisisait70_activity_armrwf0);

}
}
