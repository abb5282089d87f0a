/*
 * Displays its layout after calling computeHash, which returns a fixed int; the other helpers also
 * return constants whatever they receive.
 */
package junk5.fbb7.ablnucjerniqo23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldiirob1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash();
		setContentView(R.layout.junk5_fbb7_ablnucjerniqo23_activity_ldiirob1);
	}

	public static float computeBias(float factor) {
		return 0.8436668F;
	}

	public static int computeHash() {
		return -141378972;
	}

	/**
	 * Neither string argument is read, so null inputs are accepted.
	 */
	public static String buildSuffix(String first, double value, int count, String second) {
		return "xwqfuq";
	}
}
