/*
 * Shows a layout after onCreate calls readFactor and drops its float; each static helper returns a
 * literal and reads none of its parameters.
 */
package junk1.ylw3.wlpnkinhsuexa57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjtgdbsy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readFactor(0.46345395F, "fgapbcf");
		setContentView(R.layout.junk1_ylw3_wlpnkinhsuexa57_activity_pjtgdbsy4);
	}

	public static int selectIndex(boolean gain, int index) { 
		int result = 1748911169;
		return result;
	}
	public static float readMargin() { 
		float score = 0.98506343F;
		return score;
	}
	public static boolean isReady(double value, long id) { 
		boolean result = true;
		return result;
	}
	/**
	 * Neither level nor squad is read, so a null squad is accepted and the same float comes back
	 * on each call.
	 */
	public static float readFactor(float level, String squad) { 
		float factor = 0.66505504F;
		return factor;
	}
	public static String buildTag(String answer) { 
		String tag = "vdq";
		return tag;
	}
}
