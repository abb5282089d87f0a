/*
 * Displays a layout resource once onCreate has called checkRange, whose boolean result is not
 * used; each static helper returns a constant without reading its arguments.
 */
package junk1.ylw3.wlpnkinhsuexa57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hntxyelf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(0.8842006690265074);
		setContentView(R.layout.junk1_ylw3_wlpnkinhsuexa57_activity_hntxyelf3);
	}

	public static int pickIndex(long offset) { 
		int index = 500694845;
		return index;
	}
	/**
	 * Returns true for any level, NaN included, because the argument is never read.
	 */
	public static boolean checkRange(double level) { 
		boolean flag = true;
		return flag;
	}
	public static int scoreValue(float duration, double gain, boolean phase, boolean nextPhase) { 
		int score = 2064217779;
		return score;
	}
	public static boolean isValidName(String name) { 
		boolean flag = false;
		return flag;
	}
}
