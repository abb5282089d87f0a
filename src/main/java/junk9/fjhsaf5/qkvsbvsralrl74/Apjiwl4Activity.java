package junk9.fjhsaf5.qkvsbvsralrl74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apjiwl4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_fjhsaf5_qkvsbvsralrl74_activity_apjiwl4);

		checkLabeledOption("nlobvsknnh", -1884151796, true, 0.86247957f);

    	}

	public static boolean checkLabeledOption(String label, int code, boolean flag, float scale) {

        	return false;

    	}

	/**
	 * Returns the same fixed string for every pair of stamps, flag and code.
	 */
	public static String buildLabel(long sinceA, long sinceB, boolean flag, int code) {

        	return "encnvnovc";

    	}

	/**
	 * Always returns true, whatever the scale, ratio or stamp.
	 */
	public static boolean checkScaledFlag(float unusedScale, double ratio, long since) {

        	return true;

    	}

}
