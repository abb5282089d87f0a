package junk2.dt6.ovphgphddwylj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsrywuquu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_dt6_ovphgphddwylj17_activity_nsrywuquu3);
		index("bpvxr", 0.0632766906602441, 0.6356400602777859, 0.8723276706079652);
		
	}
	/**
	 * Reads none of its four parameters and returns the same int for any text and any coordinates.
	 */
	public static int index(String text, double x, double y,
			double z) {
		
		return 1242969916;
	}
	public static long seed(boolean enabled) {
		
		return -6488497044521995647L;
	}
}
