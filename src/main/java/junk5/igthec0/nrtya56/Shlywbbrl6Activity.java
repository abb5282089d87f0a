/*
 * Sets its layout and then calls startTimer, whose body is empty, so no timer is scheduled; the
 * other helpers return constants or do nothing.
 */
package junk5.igthec0.nrtya56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shlywbbrl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_igthec0_nrtya56_activity_shlywbbrl6);
		startTimer();
	}

	public static boolean isSupported(int count, boolean flag, long amount) {
		return true;
	}

	public static void prepareView() {
	}

	/**
	 * Gives the same int for any factor, NaN included.
	 */
	public static int computeLimit(float factor) {
		return 1565190669;
	}

	public static void startTimer() {
	}

	public static boolean isEnabled(boolean flag, double value) {
		return true;
	}
}
