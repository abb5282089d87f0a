/*
 * Displays a fixed layout, and its static helpers return constants or do nothing regardless of
 * their arguments; onCreate invokes the margin helper before inflating the layout.
 */
package junk5.bypglw5.ongtcwvotulp3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Biafhfd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(true, 0.119222105F);
		setContentView(R.layout.junk5_bypglw5_ongtcwvotulp3_activity_biafhfd2);
	}

	public static float computeAlpha(boolean flag) {
		return 0.13348627F;
	}

	public static float computeMargin(boolean flag, float factor) {
		return 0.58705574F;
	}

	/**
	 * The body is empty, so any flags or amount leave all state unchanged.
	 */
	public static void resetState(boolean first, boolean second, boolean third, long amount) {
	}
}
