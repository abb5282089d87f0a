/*
 * Displays its layout after calling a static helper that returns a fixed long; nothing is stored
 * or shared.
 */
package junk5.bypglw5.ongtcwvotulp3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwipt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken();
		setContentView(R.layout.junk5_bypglw5_ongtcwvotulp3_activity_rwipt1);
	}

	public static long computeToken() {
		return 2668241611625484048L;
	}
}
