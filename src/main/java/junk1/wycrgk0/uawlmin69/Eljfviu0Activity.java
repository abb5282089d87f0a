package junk1.wycrgk0.uawlmin69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eljfviu0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(true, 7360619065757046495L);
		setContentView(R.layout.junk1_wycrgk0_uawlmin69_activity_eljfviu0);
	}

	
	/**
	 * text is not read, so null yields the same string.
	 */
	public static String normalizeText(String text) {
		return "upnvew";
	}

	
	/**
	 * Gives the same seed for any flag and base.
	 */
	public static long computeSeed(boolean flag, long base) {
		return 5108090695835422476L;
	}

	
	/**
	 * Returns a fixed count. min and max are not read, so the result is not bounded by them.
	 */
	public static int pickCount(boolean flag, int min, int max) {
		return 1856762582;
	}

	
	/**
	 * Ignores both flags and length.
	 */
	public static int countSegments(boolean first, boolean second, double length) {
		return 1270767284;
	}
}
