/*
 * An Android screen that emits a label before setting its layout; the two text helpers have empty
 * bodies and the two rating helpers return fixed doubles.
 */
package junk8.knqkwu4.mrkkvvij76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhfcqnau3Activity extends Activity {

	public static void dispatchText(String text) {
		
	}

	/**
	 * Empty, so the label and ratio passed in have no visible effect.
	 */
	public static void emitLabel(String text, float ratio) {
		
	}

	public static double rateStrings(String first, String second, String third) {
		return 0.5783871589033021;
	}

	public static double measureText(String text, long id, String other, float ratio) {
		return 0.45449553686480193;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		emitLabel("ymgybayjxp", 0.5485257f);
		
		setContentView(R.layout.junk8_knqkwu4_mrkkvvij76_activity_mhfcqnau3);
	}
}
