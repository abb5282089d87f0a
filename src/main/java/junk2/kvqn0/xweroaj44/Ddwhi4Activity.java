package junk2.kvqn0.xweroaj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddwhi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		compute(-6690044515685060175L, true, 0.7036442794281619, 0.9784813074369039);
		
		setContentView(R.layout.junk2_kvqn0_xweroaj44_activity_ddwhi4);
		
	}
	public static double scale(long value, float amount) {
		
		return 0.8114192689600653;
	}
	public static float measure(long value, String text, int count, float amount) {
		
		return 0.9897508F;
	}
	/**
	 * Reads none of its inputs and returns the same negative int, so the value, flag and
	 * coordinates passed from onCreate make no difference.
	 */
	public static int compute(long value, boolean enabled, double x,
			double y) {
		
		return -2092717496;
	}
}
