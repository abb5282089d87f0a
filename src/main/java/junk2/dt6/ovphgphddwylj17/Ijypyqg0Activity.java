package junk2.dt6.ovphgphddwylj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijypyqg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The value rate returns is discarded, so this call has no bearing on what gets displayed.
		rate();
		
		setContentView(R.layout.junk2_dt6_ovphgphddwylj17_activity_ijypyqg0);
		
	}
	public static long timestamp() {
		
		return 2545227295651976333L;
	}
	public static double rate() {
		
		return 0.8132809976680888;
	}
	public static String tag(float amount, String text) {
		
		return "hykn";
	}
}
