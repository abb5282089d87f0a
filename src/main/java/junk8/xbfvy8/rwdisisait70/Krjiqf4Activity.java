/*
 * Android screen that calls computeSpan before setting its content view; isPaused and computeSpan
 * return constants and showMessage is empty.
 */
package junk8.xbfvy8.rwdisisait70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krjiqf4Activity extends Activity {
    public static boolean isPaused() {return false;}
    /**
     * Gives the same double for any pair of ints.
     */
    public static double computeSpan(int unused, int unused2) {return 0.74350947752239;}

    public static void showMessage(String unused) {}

    @Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeSpan(-150547972, 1492117811);
		setContentView(R.layout.junk8_xbfvy8_rwdisisait70_activity_krjiqf4);

}
    }
