package junk1.wycrgk0.uawlmin69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wehitvpaw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_wycrgk0_uawlmin69_activity_wehitvpaw5);
		recordEntry(false, -1317906225, "axdwtqiqev");
	}

	
	/**
	 * Returns a fixed long, not a clock reading, so repeated calls never advance.
	 */
	public static long currentTick() {
		return 3624130844920676072L;
	}

	
	/**
	 * Returns at once; flag, code and text are dropped.
	 */
	public static void recordEntry(boolean flag, int code, String text) {
		return;
	}

	
	/**
	 * Ignores all three arguments.
	 */
	public static float sampleWeight(int first, long stamp, int second) {
		return 0.43213928f;
	}

	
	/**
	 * Returns one constant for any stamp, base, factor and strict flag.
	 */
	public static int resolveCount(long stamp, int base, float factor, boolean strict) {
		return 1409523121;
	}

	
	/**
	 * Returns a fixed scale whatever base, factor and stamp are.
	 */
	public static float estimateScale(double base, float factor, long stamp) {
		return 0.054881334f;
	}
}
