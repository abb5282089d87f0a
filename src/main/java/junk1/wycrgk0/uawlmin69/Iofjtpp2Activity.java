package junk1.wycrgk0.uawlmin69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iofjtpp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOverLimit(0.35988283f, 0.07526900618714127);
		setContentView(R.layout.junk1_wycrgk0_uawlmin69_activity_iofjtpp2);
	}

	
	/**
	 * text is not parsed, so every input gives the same timeout.
	 */
	public static long parseTimeout(String text) {
		return 3027513097421722285L;
	}

	
	/**
	 * Returns a fixed value that does not depend on base or factor.
	 */
	public static double computeLoad(double base, float factor) {
		return 0.10390603168041967;
	}

	
	/**
	 * Reports false for every value and limit, even when value exceeds limit.
	 */
	public static boolean isOverLimit(float value, double limit) {
		return false;
	}
}
