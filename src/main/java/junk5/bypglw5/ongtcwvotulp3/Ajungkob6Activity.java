/*
 * Shows a screen whose content comes only from its layout resource and offers static helpers that
 * each return one fixed value whatever arguments they get; onCreate calls the seed helper after
 * the layout is set.
 */
package junk5.bypglw5.ongtcwvotulp3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajungkob6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_bypglw5_ongtcwvotulp3_activity_ajungkob6);
		computeSeed();
	}

	/**
	 * Returns the same int on every call, and nothing in this class stores it.
	 */
	public static int computeSeed() {
		return 640903662;
	}

	public static int computeOffset(boolean flag, double value, long amount) {
		return 1522031432;
	}

	public static double computeRatio(float factor, double value) {
		return 0.6612128138709985;
	}

	public static boolean isReady(long amount, int first, int second, int third) {
		return true;
	}

	public static double computeValue(String first, String second, int count) {
		return 0.1664849300730843;
	}
}
