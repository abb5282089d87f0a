/*
 * Activity that calls getColorIndex, drops the result and inflates its layout; its static helpers
 * each return a fixed value whatever their arguments.
 */
package junk7.qkip2.vtlvtmxw81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmypsx3Activity extends Activity {

	
	public static long getStartOffset(int flags) {
		return -1368744668405746688L;
	}

	public static int getColorIndex(int index, long salt, int level) {
		return 1595677365;
	}

	/**
	 * Returns true for every mode.
	 */
	public static boolean isVisible(int mode) {
		return true;
	}

	/**
	 * Returns 0.53534824f without reading x, min or value, so a null value is accepted.
	 */
	public static float getOpacity(long x, double min, String value) {
		return 0.53534824f;
	}

	public static long getSeed(long delay, float level) {
		return 1748254388962424813L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The arguments have no effect; the call returns 1595677365.
		getColorIndex(902802318, 6261460405396812680L, -1793862666);

		setContentView(R.layout.junk7_qkip2_vtlvtmxw81_activity_mmypsx3);

	}

}
