/*
 * Activity that calls isValidCode and then inflates its layout; its static helpers return fixed
 * values or do nothing.
 */
package junk7.kj8.yeylbanbikbum13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yurha0Activity extends Activity {

	/**
	 * The body is empty, so levels has no effect.
	 */
	public static void setPriority(int levels) {

	}

	public static long getOffset(boolean flag, long seed, int mode) {
		return -8825838978114207903L;
	}

	/**
	 * Returns false for every input, including null, without reading s.
	 */
	public static boolean isValidCode(String s) {
		return false;
	}

	public static long getCounter() {
		return -3444696949207770425L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isValidCode("lnj");

		setContentView(R.layout.junk7_kj8_yeylbanbikbum13_activity_yurha0);

	}

}
