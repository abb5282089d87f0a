/*
 * Activity that calls getRetryCount, drops the result and inflates its layout; the other helpers
 * return constants, and applyOverlay does nothing.
 */
package junk7.qkip2.vtlvtmxw81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svcdapj0Activity extends Activity {

	
	/**
	 * The body is empty, so none of the arguments changes any state.
	 */
	public static void applyOverlay(float threshold, boolean enable, long timestamp, int limit) {

	}

	/**
	 * Returns the same negative constant for any inputs.
	 */
	public static long getSessionId(double limit, float base, boolean flag, String s) {
		return -8637107556806059169L;
	}

	/**
	 * Returns 811499438 for any s, including null.
	 */
	public static int getRetryCount(String s) {
		return 811499438;
	}

	public static double computeWeight(float factor) {
		return 0.9716191480090742d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRetryCount("mdv");

		setContentView(R.layout.junk7_qkip2_vtlvtmxw81_activity_svcdapj0);

	}

}
