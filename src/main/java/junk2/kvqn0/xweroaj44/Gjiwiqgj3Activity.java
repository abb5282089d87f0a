package junk2.kvqn0.xweroaj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjiwiqgj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		token(848462421);
		
		setContentView(R.layout.junk2_kvqn0_xweroaj44_activity_gjiwiqgj3);
		
	}
	public static float weight(double x, boolean enabled, float amount,
			double y) {
		
		return 0.08618152F;
	}
	/**
	 * Returns the same long for any count, so the argument given in onCreate has no effect on the
	 * result.
	 */
	public static long token(int count) {
		
		return 3242758655954681987L;
	}
	public static double ratio(float amount, long value) {
		
		return 0.253772373336276;
	}
	public static String label() {
		
		return "jkcpu";
	}
}
