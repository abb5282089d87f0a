/*
 * Activity whose onCreate calls applyFilter, ignores the result and inflates its layout. The other
 * static helpers return constants or, for logEvent, do nothing, so calls to them change no state.
 */
package junk7.kj8.yeylbanbikbum13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqwiraoy2Activity extends Activity {

	
	public static int countItems(long value, int flags) {
		return 167788123;
	}

	public static double getDiscount(boolean flag) {
		return 0.4902909743170333D;
	}

	public static long getDuration(int count, float progress, double scale, int flags) {
		return 2189424385363110452L;
	}

	/**
	 * Returns true for any flag, floats and int; no argument is inspected.
	 */
	public static boolean applyFilter(boolean flag, float first, float second, int value) {
		return true;
	}

	/**
	 * The body is empty, so level, value and message are not recorded anywhere.
	 */
	public static void logEvent(String level, double value, String message) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyFilter(true, 0.84762347f, 0.19302279f, -38953226);

		setContentView(R.layout.junk7_kj8_yeylbanbikbum13_activity_hqwiraoy2);

	}

}
