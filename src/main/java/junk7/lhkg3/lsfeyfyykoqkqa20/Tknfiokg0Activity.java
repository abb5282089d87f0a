/*
 * Activity that calls getSeedValue, ignores the result and inflates its layout; its helpers return
 * constants or, for notifyListeners, do nothing.
 */
package junk7.lhkg3.lsfeyfyykoqkqa20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tknfiokg0Activity extends Activity {

	
	/**
	 * The body is empty, and no listeners are held, so nothing is notified.
	 */
	public static void notifyListeners(float limit, boolean flag, boolean status, String s) {

	}

	public static long getSeedValue(float level, int seed, String s, int flags) {
		return 7243123489004103285L;
	}

	/**
	 * Returns true without checking any connection.
	 */
	public static boolean isConnected() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSeedValue(0.6349287f, -575168627, "pkoofdyn", 1635642992);

		setContentView(R.layout.junk7_lhkg3_lsfeyfyykoqkqa20_activity_tknfiokg0);

	}

}
