/*
 * An Android screen that fetches a token while being created and then sets its layout; all four
 * static helpers return constants and read none of their parameters.
 */
package junk8.knqkwu4.mrkkvvij76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqscsyq0Activity extends Activity {

	public static double scoreText(String text, float ratio, int index, boolean flag) {
		return 0.4469950967472779;
	}

	public static double probeValue(long id, boolean flag, int index) {
		return 0.3134999380418865;
	}

	/**
	 * Same long for true and false.
	 */
	public static long fetchToken(boolean flag) {
		return 4220906094867519972L;
	}

	public static int pickCode(float ratio, long id, long seed) {
		return 1090015965;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		long tmp = fetchToken(true);
		
		setContentView(R.layout.junk8_knqkwu4_mrkkvvij76_activity_kqscsyq0);
	}
}
