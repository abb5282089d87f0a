/*
 * Activity that calls parseWeight and then sets its layout; each static helper returns a constant
 * or does nothing, whatever its parameters.
 */
package junk7.kj8.yeylbanbikbum13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hftrj5Activity extends Activity {

	
	public static long convertStamp(long stamp) {
		return -6617001823357717676L;
	}

	public static double parseWeight(String text) {
		return 0.204444293055019d;
	}

	public static boolean isAvailable() {
		return true;
	}

	/**
	 * The body is empty, so none of the four arguments changes any state.
	 */
	public static void resetCounters(boolean reset, long value, int count, int max) {

	}

	public static boolean isLimitReached(double limit) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The text passed in is not read; parseWeight yields 0.204444293055019 for any string.
		parseWeight("olbonoi");

		setContentView(R.layout.junk7_kj8_yeylbanbikbum13_activity_hftrj5);

	}

}
