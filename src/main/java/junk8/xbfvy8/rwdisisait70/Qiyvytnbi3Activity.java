/*
 * Android screen that calls buildCaption and then inflates its layout; the weight and gain helpers
 * return constants, applyShift is empty, and buildCaption returns a fixed string.
 */
package junk8.xbfvy8.rwdisisait70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qiyvytnbi3Activity extends Activity {
    public static double computeWeightValue(int unused, int unused2, double unused3) {return 0.9005681781526839;}
    public static float computeGainValue(double unused) {return 0.82526195f;}
    public static void applyShift(float unused, double unused2) {}

    public static String buildCaption() { return "oin"; }

    @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Needs no layout, so it can precede setContentView.
        buildCaption();
		setContentView(R.layout.junk8_xbfvy8_rwdisisait70_activity_qiyvytnbi3);

}
}
