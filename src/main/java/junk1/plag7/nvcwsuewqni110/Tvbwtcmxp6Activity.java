package junk1.plag7.nvcwsuewqni110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvbwtcmxp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatName("echefn");
		setContentView(R.layout.junk1_plag7_nvcwsuewqni110_activity_tvbwtcmxp6);
	}

	
	/**
	 * Returns a constant regardless of base, strict or step.
	 */
	public static int resolveLevel(int base, boolean strict, int step) {
		return -1173228003;
	}

	
	/**
	 * Reports true on every call.
	 */
	public static boolean isReady() {
		return true;
	}

	
	/**
	 * Returns a fixed string and does not transform input, so input may be null.
	 */
	public static String formatName(final String input) {
		final String name = "rvmbagn";
		return name;
	}

	
	/**
	 * Has no effect; value and weight are discarded.
	 */
	public static void recordMetric(double value, float weight) {
		return;
	}
}
