package junk1.rdcte1.xrecslljabhje36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inyuip0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate();
		setContentView(R.layout.junk1_rdcte1_xrecslljabhje36_activity_inyuip0);
	}

	
	/**
	 * Gives the same ratio for true and false.
	 */
	public static double toRatio(boolean flag) {
		return 0.21773592420374333;
	}

	
	/**
	 * value, factor and unit are ignored, so a null unit is accepted.
	 */
	public static float scaleValue(float value, int factor, String unit) {
		return 0.54241043f;
	}

	
	public static double sampleRate() {
		return 0.7264146310916085;
	}

	
	/**
	 * Returns one fixed tag for every index, including negative ones.
	 */
	public static String tagFor(int index) {
		return "acoufsn";
	}
}
