/*
 * Activity that sets its layout first and only then calls mixSeeds. Like the other helpers here,
 * mixSeeds returns a constant, so the order has no visible effect.
 */
package junk7.kj8.yeylbanbikbum13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jitfdlt4Activity extends Activity {

	
	/**
	 * Neither a nor b is combined; the result is always the same constant.
	 */
	public static long mixSeeds(long a, long b) {
		return -4047150004729106810L;
	}

	public static long computeHash(String value, long salt) {
		return 4692043911411254374L;
	}

	/**
	 * The body is empty, and this class holds no state to refresh.
	 */
	public static void refreshState() {

	}

	public static float scaleRatio(float factor, double threshold) {
		return 0.4942804f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_kj8_yeylbanbikbum13_activity_jitfdlt4);

		mixSeeds(-6618050363265109456L, 6727664048231643532L);

	}

}
