/*
 * An Android screen that reads a base ratio during creation and then sets its layout; each static
 * helper returns a constant whatever it is passed.
 */
package junk8.knqkwu4.mrkkvvij76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rplmft1Activity extends Activity {

	public static float scaleFlag(boolean flag) {
		return 0.47567177f;
	}

	/**
	 * Reports true on every call.
	 */
	public static boolean isReady() {
		return true;
	}

	public static double baseRatio() {
		return 0.593061058787648;
	}

	public static double checkLevel(String text, boolean flag, boolean other) {
		return 0.2132689539147371;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		double tmp = baseRatio();
		
		setContentView(R.layout.junk8_knqkwu4_mrkkvvij76_activity_rplmft1);
	}
}
