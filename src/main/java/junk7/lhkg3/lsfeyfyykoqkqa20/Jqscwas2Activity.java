/*
 * Activity that calls submitRequest before inflating its layout; the call changes no state because
 * every helper here returns a constant.
 */
package junk7.lhkg3.lsfeyfyykoqkqa20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqscwas2Activity extends Activity {

	
	/**
	 * Returns 914480993 on every call.
	 */
	public static int getMaxRetries() {
		return 914480993;
	}

	public static String getQueryText() {
		return "cmuaemok";
	}

	/**
	 * Returns true for any priority, timeout and key, a null key included; nothing is sent or
	 * stored.
	 */
	public static boolean submitRequest(float priority, long timeout, String key) {
		return true;
	}

	public static float measureLevel(long level, float factor, long offset) {
		return 0.84767675f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		submitRequest(0.12772495f, 394991757046824579L, "rvtptghw");

		setContentView(R.layout.junk7_lhkg3_lsfeyfyykoqkqa20_activity_jqscwas2);

	}

}
