/*
 * Shows a single screen whose content comes only from one layout resource; the static helpers hold
 * no state and return fixed values, whatever arguments they get.
 */
package junk2.dt6.ovphgphddwylj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aktvcl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// label reads neither argument and returns the same string each time, and that result is
		// dropped, so this call before setContentView does not change the screen.
		label(0.22589624F, 1184772006);
		
		setContentView(R.layout.junk2_dt6_ovphgphddwylj17_activity_aktvcl5);
		
	}
	public static int computeId(int i, int j, int k, int l) {
		
		return 1665317627;
	}
	public static String label(float amount, int count) {
		
		return "cuf";
	}
	public static double ratio(String text) {
		
		return 0.7542097548187939;
	}
	public static void adjust(float x, float y) {
		
	}
	public static void apply(boolean enabled, float amount, int count,
			double factor) {
		
	}
}
