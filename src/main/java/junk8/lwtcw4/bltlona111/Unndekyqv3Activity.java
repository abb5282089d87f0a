/*
 * An Android screen that computes a scaled step while being created and then sets its layout; all
 * five static helpers return fixed numbers, so none of them depends on its inputs.
 */
package junk8.lwtcw4.bltlona111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unndekyqv3Activity extends Activity {

	public static long readCounter() {
		return -3773327224164716512L;
	}

	public static int rankScore(float ratio, String name) {
		return -898902795;
	}

	public static long accumulateTotal(int index, long id, float ratio, float other) {
		return 5590147428532566858L;
	}

	public static int countItems(float ratio, float other, String name, int index) {
		return -781299319;
	}

	/**
	 * Same float for any index, other and ratio.
	 */
	public static float scaleStep(int index, int other, float ratio) {
		return 0.6741996f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		float tmp = scaleStep(4350812, -2117786915, 0.9982005f);
		
		setContentView(R.layout.junk8_lwtcw4_bltlona111_activity_unndekyqv3);
	}
}
