/*
 * Activity that sets its layout and then calls adjustPrice, dropping the result; each helper
 * returns a constant regardless of its arguments.
 */
package junk7.lhkg3.lsfeyfyykoqkqa20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjrlmkhsb1Activity extends Activity {

	
	/**
	 * Returns false for both values of flag.
	 */
	public static boolean toggleState(boolean flag) {
		return false;
	}

	/**
	 * Returns 0.19158557515734287 whether round is true or false; value does not enter the result.
	 */
	public static double adjustPrice(double value, boolean round) {
		return 0.19158557515734287d;
	}

	public static boolean isReady() {
		return true;
	}

	public static double computeRate(double base, long salt) {
		return 0.673747333712129d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_lhkg3_lsfeyfyykoqkqa20_activity_gjrlmkhsb1);

		adjustPrice(0.37460721094109717d, false);

	}

}
