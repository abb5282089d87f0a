package junk1.rdcte1.xrecslljabhje36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eucsj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickRatio(-1871168220352806315L, 0.92889565f);
		setContentView(R.layout.junk1_rdcte1_xrecslljabhje36_activity_eucsj5);
	}

	
	/**
	 * Returns a constant float and reads none of its four inputs.
	 */
	public static float computeWeight(double base, int count, long stamp, double bias) {
		return 0.16978991f;
	}

	
	/**
	 * fallback is never returned. The result is a separate constant for every seed.
	 */
	public static float pickRatio(long seed, float fallback) {
		return 0.6673599f;
	}
}
