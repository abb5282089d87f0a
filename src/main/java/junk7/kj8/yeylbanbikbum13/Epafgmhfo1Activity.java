/*
 * Activity that calls scaleValue, drops its constant result and then inflates its own layout;
 * every static helper here returns a fixed value whatever arguments it gets.
 */
package junk7.kj8.yeylbanbikbum13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epafgmhfo1Activity extends Activity {

	
	public static float scaleValue(float factor, int index, boolean flag, long seed) {
		return 0.9498737f;
	}

	public static double measureRatio(long start, long end, long limit, double threshold) {
		return 0.6422993958174145D;
	}

	public static boolean isActive(int flags) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The arguments do not reach the result; scaleValue returns 0.9498737f for any input.
		scaleValue(0.4523819f, 1778050193, true, -2248318768408265777L);

		setContentView(R.layout.junk7_kj8_yeylbanbikbum13_activity_epafgmhfo1);

	}

}
