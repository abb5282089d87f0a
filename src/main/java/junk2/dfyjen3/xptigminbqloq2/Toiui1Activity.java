/*
 * Calls buildCaption and ignores the string it returns, then sets the layout; each static helper
 * returns a constant, and applyPadding has an empty body.
 */
package junk2.dfyjen3.xptigminbqloq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Toiui1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(false, 0.122734666F);
		setContentView(R.layout.junk2_dfyjen3_xptigminbqloq2_activity_toiui1);
	}

	public static void applyPadding(float answer) { 
		
	}
	public static int computeCount(int index, String rate, String focus, boolean code) { 
		int count = 1045769553;
		return count;
	}
	public static int measureSpan(double id, float option) { 
		int span = 2016921297;
		return span;
	}
	public static float readGain(float question, int id) { 
		float gain = 0.5406747F;
		return gain;
	}
	/**
	 * Both id and factor are ignored, so false and any float give the same caption.
	 */
	public static String buildCaption(boolean id, float factor) { 
		String caption = "kkuqcihbs";
		return caption;
	}
}
