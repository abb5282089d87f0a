package junk2.dt6.ovphgphddwylj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Seuccfuq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scale("drpjgq", 0.7260687F, true);
		
		setContentView(R.layout.junk2_dt6_ovphgphddwylj17_activity_seuccfuq6);
		
	}
	public static long id(boolean enabled) {
		
		return -3948336497316729927L;
	}
	public static boolean accept(double x, double y, boolean enabled,
			double z) {
		
		return true;
	}
	/**
	 * Returns the same double for any text, amount or flag; a null text is fine because the
	 * parameter is never touched.
	 */
	public static double scale(String text, float amount, boolean enabled) {
		
		return 0.2524393782516857;
	}
}
