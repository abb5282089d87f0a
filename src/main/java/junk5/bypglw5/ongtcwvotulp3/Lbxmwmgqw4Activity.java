/*
 * Sets its layout after calling a static delta helper, which returns the same float whatever
 * double and float are passed in.
 */
package junk5.bypglw5.ongtcwvotulp3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbxmwmgqw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelta(0.20362610888397703, 0.8297848F);
		setContentView(R.layout.junk5_bypglw5_ongtcwvotulp3_activity_lbxmwmgqw4);
	}

	public static float computeDelta(double value, float factor) {
		return 0.5859694F;
	}
}
