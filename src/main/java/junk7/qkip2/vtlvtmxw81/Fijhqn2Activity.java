/*
 * Activity that sets its layout and then calls getScreenTitle without using the returned string.
 */
package junk7.qkip2.vtlvtmxw81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fijhqn2Activity extends Activity {

	
	/**
	 * Returns 0.43187338f for any t, min and max; no interpolation is computed.
	 */
	public static float interpolate(double t, float min, double max) {
		return 0.43187338f;
	}

	public static String getScreenTitle() {
		return "ontd";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_qkip2_vtlvtmxw81_activity_fijhqn2);

		getScreenTitle();

	}

}
