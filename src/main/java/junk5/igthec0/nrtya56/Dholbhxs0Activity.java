/*
 * Displays its layout after calling applyOffset, whose body is empty; computeStamp returns one
 * long regardless of its two floats.
 */
package junk5.igthec0.nrtya56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dholbhxs0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.38283056F, 0.11192561011782376);
		setContentView(R.layout.junk5_igthec0_nrtya56_activity_dholbhxs0);
	}

	public static long computeStamp(float first, float second) {
		return 260484341658544592L;
	}

	/**
	 * No offset is applied anywhere, so the call leaves all state as it was.
	 */
	public static void applyOffset(float factor, double value) {
	}
}
