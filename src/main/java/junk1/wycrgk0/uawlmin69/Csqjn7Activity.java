package junk1.wycrgk0.uawlmin69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csqjn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustScale(0.43762136f);
		setContentView(R.layout.junk1_wycrgk0_uawlmin69_activity_csqjn7);
	}

	
	/**
	 * Ignores scale and returns one constant for every input.
	 */
	public static float adjustScale(float scale) {
		return 0.8892186f;
	}
}
