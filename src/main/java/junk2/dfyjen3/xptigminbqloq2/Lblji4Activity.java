/*
 * Shows a layout after one computeRate call; computeRate ignores its string and both ints, so
 * these literal arguments never change the double it returns.
 */
package junk2.dfyjen3.xptigminbqloq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lblji4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate("ptyyph", 1011716908, -2049449330);
		setContentView(R.layout.junk2_dfyjen3_xptigminbqloq2_activity_lblji4);
	}

	public static double computeRate(String rate, int level, int magnitude) { 
		double ratio = 0.21321728903737724;
		return ratio;
	}
}
