package junk2.dt6.ovphgphddwylj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scybdryh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		
		setContentView(R.layout.junk2_dt6_ovphgphddwylj17_activity_scybdryh4);
		
	}
	/**
	 * The body is empty, so calling it in onCreate ahead of setContentView neither resets nor
	 * prepares anything for the layout.
	 */
	public static void reset() {
		
	}
	public static String name(long value) {
		
		return "sktjl";
	}
	public static float weight(int count, String text) {
		
		return 0.13994747F;
	}
	public static boolean isEnabled(String text, int count) {
		
		return false;
	}
}
