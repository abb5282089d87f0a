package junk2.kvqn0.xweroaj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kikyrdld0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apply(0.4650260223313001, 0.15924988327656875, 0.10169059F, 0.5432894768556386);
		
		setContentView(R.layout.junk2_kvqn0_xweroaj44_activity_kikyrdld0);
		
	}
	public static long id(long value, String text) {
		
		return 39413489802925352L;
	}
	/**
	 * Nothing is computed or stored here, so the three doubles and the float passed from onCreate
	 * are dropped.
	 */
	public static void apply(double x, double y, float amount,
			double z) {
		
	}
	public static float weight(int count, float amount, boolean enabled,
			long value) {
		
		return 0.14229906F;
	}
}
