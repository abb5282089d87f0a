package junk1.wycrgk0.uawlmin69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfervui6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeYield(406376254960596672L, 0.2974910547159779);
		setContentView(R.layout.junk1_wycrgk0_uawlmin69_activity_mfervui6);
	}

	
	/**
	 * Maps every code to one constant.
	 */
	public static int mapCode(int code) {
		return 1479054863;
	}

	
	/**
	 * Returns a fixed fraction for all four flag combinations and any stamp.
	 */
	public static float deriveFraction(boolean first, boolean second, long stamp) {
		return 0.22596061f;
	}

	
	/**
	 * seed and rate are ignored.
	 */
	public static double computeYield(long seed, double rate) {
		return 0.8993521147356868;
	}

	
	/**
	 * text is not read, so null or empty text gives the same weight.
	 */
	public static float measureWeight(String text) {
		return 0.43148273f;
	}
}
