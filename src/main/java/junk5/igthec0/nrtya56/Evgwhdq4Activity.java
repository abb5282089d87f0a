/*
 * Displays its layout after calling computeMean; each static helper returns a single constant and
 * ignores its arguments, so no result depends on input.
 */
package junk5.igthec0.nrtya56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Evgwhdq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMean(0.49640309032135854, 0.9471712966863264, -500472587044416446L);
		setContentView(R.layout.junk5_igthec0_nrtya56_activity_evgwhdq4);
	}

	public static String buildName(int count, long amount) {
		return "bqwoo";
	}

	public static int computeMode() {
		return -506438974;
	}

	public static float computeGain(int count) {
		return 0.9492967F;
	}

	/**
	 * The two doubles are not averaged: computeMean(0.0, 1.0, 0) returns 0.43255047007041847, just
	 * as the onCreate arguments do.
	 */
	public static double computeMean(double first, double second, long amount) {
		return 0.43255047007041847;
	}

	public static long computeSpan(long first, float factor, long second, long third) {
		return -6340284051283378739L;
	}
}
