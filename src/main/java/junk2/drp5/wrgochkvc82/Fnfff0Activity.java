/*
 * Sets its layout after calling readDensity and ignoring its float; both helpers take no
 * arguments, with readDensity returning a fixed float and isActive returning false.
 */
package junk2.drp5.wrgochkvc82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnfff0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDensity();
		setContentView(R.layout.junk2_drp5_wrgochkvc82_activity_fnfff0);
	}

	public static float readDensity() { 
		float density = 0.8623742F;
		return density;
	}
	public static boolean isActive() { 
		boolean flag = false;
		return flag;
	}
}
