/*
 * Activity that shows one fixed layout. Its static helpers each return a constant without reading
 * their arguments, and onCreate calls one of them before inflating the layout.
 */
package junk7.kj8.yeylbanbikbum13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmarmsbjk3Activity extends Activity {

	
	/**
	 * Returns the same negative constant on every call.
	 */
	public static long getTimeoutMillis() {
		return -3698210087824780835L;
	}

	public static long getBaseDelay() {
		return 4553746562375370023L;
	}

	public static boolean checkReady(boolean flag) {
		return true;
	}

	public static String getLabel() {
		String text = "xaprbqe";
		return text;
	}

	public static boolean checkStatus(String text, boolean flag, float scale) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is discarded, and checkReady returns true for either flag, so this call does
		// not affect the layout set next.
		checkReady(false);

		setContentView(R.layout.junk7_kj8_yeylbanbikbum13_activity_bmarmsbjk3);

	}

}
