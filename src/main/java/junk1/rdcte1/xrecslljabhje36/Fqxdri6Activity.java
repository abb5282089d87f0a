package junk1.rdcte1.xrecslljabhje36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqxdri6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReachable(0.2823196f);
		setContentView(R.layout.junk1_rdcte1_xrecslljabhje36_activity_fqxdri6);
	}

	
	/**
	 * Returns immediately and records nothing.
	 */
	public static void reportProgress(float progress, long stamp) {
		return;
	}

	
	/**
	 * Returns a fixed long that secure, seed and prefix do not affect.
	 */
	public static long makeToken(boolean secure, long seed, String prefix) {
		return -2623474657405071297L;
	}

	
	/**
	 * Returns true for every threshold, including negative or NaN values.
	 */
	public static boolean isReachable(float threshold) {
		return true;
	}
}
