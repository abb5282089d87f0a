package junk2.dt6.ovphgphddwylj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsspdyh8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_dt6_ovphgphddwylj17_activity_dsspdyh8);
		configure(1209101555, 0.9812707F, true);
		
	}
	/**
	 * Returns false for every combination of inputs, including a null text, since text is never
	 * read.
	 */
	public static boolean check(boolean enabled, String text) {
		
		return false;
	}
	public static void configure(int count, float amount, boolean enabled) {
		
	}
	public static float measure(long start, long end, String text) {
		
		return 0.8736F;
	}
}
