package junk2.dt6.ovphgphddwylj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhtlgw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_dt6_ovphgphddwylj17_activity_lhtlgw1);
		validate(2049219962, 0.72278816F, 0.24246669F, 0.8244369F);
		
	}
	/**
	 * Returns false whatever the count or coordinates are, so a caller checking this result would
	 * always take the negative branch.
	 */
	public static boolean validate(int count, float x, float y,
			float z) {
		
		return false;
	}
	public static long offset(long start, long end, boolean enabled,
			String text) {
		
		return -8408947515782770317L;
	}
	/**
	 * Gives the same negative int for any index, text, value or factor.
	 */
	public static int count(int index, String text, long value, double factor) {
		
		return -1176972972;
	}
	public static int code() {
		
		return -170793479;
	}
}
