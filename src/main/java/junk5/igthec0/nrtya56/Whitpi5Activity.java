/*
 * Displays its layout after calling computeLevelRatio; the three level helpers return unrelated
 * constants and read none of their arguments.
 */
package junk5.igthec0.nrtya56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whitpi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevelRatio(0.007104116377158687, "shskmqdj", false);
		setContentView(R.layout.junk5_igthec0_nrtya56_activity_whitpi5);
	}

	public static float computeLevelRatio(double value, String text, boolean flag) {
		return 0.56733173F;
	}

	/**
	 * The returned index is fixed, so it does not follow the ratio or count helpers beside it.
	 */
	public static int computeLevelIndex(float factor, boolean flag, String text) {
		return 1648099467;
	}

	public static int computeLevelCount(long amount, double first, double second) {
		return 68654120;
	}
}
