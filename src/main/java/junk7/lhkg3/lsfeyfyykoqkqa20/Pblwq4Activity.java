/*
 * Activity that calls getTaxRate, discards its constant result and inflates its layout; the other
 * helpers also return fixed values whatever their parameters.
 */
package junk7.lhkg3.lsfeyfyykoqkqa20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pblwq4Activity extends Activity {

	public static String formatMessage(float factor, int limit, String label, long offset) {
		return "xtbshl";
	}

	public static double getTaxRate() {
		return 0.30169867328712474d;
	}

	/**
	 * Returns 1720419471 whatever ratio, pattern or fallback is given, even when both strings are
	 * null.
	 */
	public static int getIndex(float ratio, String pattern, String fallback) {
		return 1720419471;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTaxRate();

		setContentView(R.layout.junk7_lhkg3_lsfeyfyykoqkqa20_activity_pblwq4);

	}

}
