/*
 * Displays a layout resource after onCreate calls readLimit and ignores the int it returns; the
 * remaining static helpers return constants, and resetState has an empty body.
 */
package junk2.dfyjen3.xptigminbqloq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmwqaj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLimit();
		setContentView(R.layout.junk2_dfyjen3_xptigminbqloq2_activity_hmwqaj3);
	}

	public static long computeSeed(float duration, double rate, long level) { 
		long seed = 850190250232884166L;
		return seed;
	}
	public static float readScale(float id, String ratio, int count) { 
		float score = 0.5321975F;
		return score;
	}
	public static String formatMessage(boolean offset, long output, String phase, long result) { 
		String message = "nochppx";
		return message;
	}
	/**
	 * Reads none of its three arguments and changes no state, so calling it has no effect.
	 */
	public static void resetState(boolean phase, long squad, int flag) { 
		
	}
	public static int readLimit() { 
		int limit = 1141635084;
		return limit;
	}
}
