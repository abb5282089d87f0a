/*
 * Displays its layout after calling computeRatioValue; the helpers return fixed booleans and
 * numbers no matter what they are passed.
 */
package junk5.igthec0.nrtya56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fovuuhsy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatioValue();
		setContentView(R.layout.junk5_igthec0_nrtya56_activity_fovuuhsy3);
	}

	/**
	 * Returns true for any strings, null included, and for any count, so it rejects no input.
	 */
	public static boolean isAllowed(String first, int count, String second) {
		return true;
	}

	public static long computeNonce(long amount, boolean flag, float factor) {
		return 756206833248814091L;
	}

	public static boolean isReachable(int count, double value) {
		return true;
	}

	public static float computeRatioValue() {
		return 0.57229334F;
	}

	public static int computeSum(int count, double first, double second) {
		return 1170123305;
	}
}
