/*
 * Sets its layout first and then calls buildHeader, which only returns a literal; the other static
 * helpers likewise return constants.
 */
package junk5.fbb7.ablnucjerniqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkbhuflq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fbb7_ablnucjerniqo23_activity_jkbhuflq0);
		buildHeader();
	}

	public static float computeScore(double value) {
		return 0.4496432F;
	}

	public static String buildHeader() {
		return "jsnke";
	}

	/**
	 * Reports false for every input, so any caller that branches on it takes the not-visible path.
	 */
	public static boolean isVisible(int first, boolean flag, int second) {
		return false;
	}

	public static int computeIndex() {
		return 507635517;
	}

	public static boolean isAvailable(int first, int second, String text) {
		return false;
	}
}
