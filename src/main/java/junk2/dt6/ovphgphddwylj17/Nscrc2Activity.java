package junk2.dt6.ovphgphddwylj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nscrc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_dt6_ovphgphddwylj17_activity_nscrc2);
		ready();
		
	}
	public static int score(double base, long value, double factor, float amount) {
		
		return 1820847707;
	}
	/**
	 * Always returns false; onCreate ignores the result, so the screen appears whichever value
	 * this gives.
	 */
	public static boolean ready() {
		
		return false;
	}
	public static boolean flag(long value) {
		
		return true;
	}
	public static void update(long value, int count, float amount, double factor) {
		
	}
}
