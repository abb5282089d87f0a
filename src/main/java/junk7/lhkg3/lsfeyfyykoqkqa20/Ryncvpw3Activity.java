/*
 * Activity that calls getTimestamp, discards the value and inflates its layout.
 */
package junk7.lhkg3.lsfeyfyykoqkqa20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryncvpw3Activity extends Activity {

	
	/**
	 * Returns the same negative constant on each call; no clock is read.
	 */
	public static long getTimestamp() {
		return -3276135477998378004L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTimestamp();

		setContentView(R.layout.junk7_lhkg3_lsfeyfyykoqkqa20_activity_ryncvpw3);

	}

}
