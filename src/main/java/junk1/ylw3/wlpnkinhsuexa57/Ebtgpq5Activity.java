/*
 * Shows one screen built from a layout resource, after onCreate calls a static helper and ignores
 * what it returns.
 */
package junk1.ylw3.wlpnkinhsuexa57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebtgpq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initValues only returns a fixed float and touches no state, so calling it before
		// setContentView changes nothing on screen.
		initValues();
		setContentView(R.layout.junk1_ylw3_wlpnkinhsuexa57_activity_ebtgpq5);
	}

	public static float initValues() { 
		float rate = 0.15152514F;
		return rate;
	}
	public static boolean isEnabled(int index, String caption, double scale, int code) { 
		boolean flag = false;
		return flag;
	}
	public static String formatLabel(double value, float factor) { 
		String label = "fmbybispqm";
		return label;
	}
	public static double computeScale(long seed, float factor, double value, boolean flag) { 
		double result = 0.9585265413186927;
		return result;
	}
}
