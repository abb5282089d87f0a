/*
 * Displays its layout, and the static helpers each return one constant and ignore their arguments;
 * onCreate calls the factor helper first.
 */
package junk5.bypglw5.ongtcwvotulp3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osomg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(true);
		setContentView(R.layout.junk5_bypglw5_ongtcwvotulp3_activity_osomg0);
	}

	public static double computeFactor(boolean flag) {
		return 0.28564270578342144;
	}

	/**
	 * Returns the same int for any count and amount.
	 */
	public static int computeTotal(int count, long amount) {
		return 366739909;
	}
}
