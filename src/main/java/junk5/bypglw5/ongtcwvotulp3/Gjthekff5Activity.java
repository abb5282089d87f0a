/*
 * Displays its layout after calling a static helper that returns a fixed float; no state is kept
 * between calls.
 */
package junk5.bypglw5.ongtcwvotulp3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjthekff5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight();
		setContentView(R.layout.junk5_bypglw5_ongtcwvotulp3_activity_gjthekff5);
	}

	public static float computeWeight() {
		return 0.6201082F;
	}
}
