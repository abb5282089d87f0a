/*
 * Android screen that calls setRange and then inflates its layout; setRange, warmUp and
 * publishStatus have empty bodies, and computeDelta returns a constant.
 */
package junk8.xbfvy8.rwdisisait70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igowiesmp2Activity extends Activity {
    public static void warmUp() {}
    public static void setRange(int unused, int unused2) {}
    public static void publishStatus(float unused, String unused2, long unused3, boolean unused4) {}
    public static double computeDelta(long unused, double unused2, int unused3, int unused4) {return 0.39316275805984413;}

    @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The arguments need not form an ordered range, since setRange does nothing with them.
        setRange(2083637820, -899118649);
		setContentView(R.layout.junk8_xbfvy8_rwdisisait70_activity_igowiesmp2);

}
}
