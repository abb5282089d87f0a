/*
 * Shows a layout after calling readDistance, which takes no input and always returns the same
 * double; its value is not kept.
 */
package junk2.drp5.wrgochkvc82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgxbge4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDistance();
		setContentView(R.layout.junk2_drp5_wrgochkvc82_activity_bgxbge4);
	}

	public static double readDistance() { 
		double distance = 0.3057965674811567;
		return distance;
	}
}
