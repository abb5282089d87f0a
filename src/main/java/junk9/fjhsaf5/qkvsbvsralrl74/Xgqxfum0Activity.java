package junk9.fjhsaf5.qkvsbvsralrl74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgqxfum0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		applyTimedFlag(true, 0.8946259816027471d, -2510103776335412016L);

		setContentView(R.layout.junk9_fjhsaf5_qkvsbvsralrl74_activity_xgqxfum0);

	}

	/**
	 * Returns true for every stamp, negative or not.
	 */
	public static boolean checkStampValid(long since) {

        	return true;

    	}

	public static boolean checkTimedToggle(double unusedRatio, boolean flag, long since, boolean unusedFlag) {

        	return false;

    	}

	/**
	 * The body is empty, so the arguments passed from onCreate have no effect.
	 */
	public static void applyTimedFlag(boolean flag, double unusedRatio, long unusedSince) {

    	}

	public static boolean isDefaultOff() {

        	return false;

    	}

}
