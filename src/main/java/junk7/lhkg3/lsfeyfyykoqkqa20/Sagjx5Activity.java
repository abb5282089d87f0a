/*
 * Activity that calls getBatchSize and inflates its layout. Each static helper returns a constant
 * or, for updateProgress, does nothing, so no call changes state.
 */
package junk7.lhkg3.lsfeyfyykoqkqa20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sagjx5Activity extends Activity {

	
	public static void updateProgress(float step) {

	}

	/**
	 * Returns the same negative constant for any index.
	 */
	public static long getDelayMillis(int index) {
		return -5689574867816286165L;
	}

	/**
	 * Returns -565782407 for any flag, key and value.
	 */
	public static int sumValues(boolean flag, String key, double value) {
		return -565782407;
	}

	public static int getBatchSize(boolean flag, float scale) {
		return 1328442462;
	}

	public static String getLabelText(long salt) {
		return "aunxjall";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getBatchSize(true, 0.5278633f);

		setContentView(R.layout.junk7_lhkg3_lsfeyfyykoqkqa20_activity_sagjx5);

	}

}
