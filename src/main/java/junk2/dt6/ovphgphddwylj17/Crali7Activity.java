package junk2.dt6.ovphgphddwylj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crali7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setup(0.45946372F, 0.20636677115392976, 515230186);
		
		setContentView(R.layout.junk2_dt6_ovphgphddwylj17_activity_crali7);
		
	}
	/**
	 * Empty body, so the call in onCreate leaves the activity unchanged.
	 */
	public static void setup(float amount, double factor, int count) {
		
	}
}
