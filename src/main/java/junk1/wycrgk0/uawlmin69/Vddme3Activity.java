package junk1.wycrgk0.uawlmin69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vddme3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBucket(0.98007685f, -2147078689, -578097319);
		setContentView(R.layout.junk1_wycrgk0_uawlmin69_activity_vddme3);
	}

	
	/**
	 * Returns one constant. load and both ints are ignored, so no arithmetic on them can overflow.
	 */
	public static int computeBucket(float load, int first, int second) {
		return 1733610042;
	}

	
	/**
	 * Gives a fixed result whatever the order of start and end.
	 */
	public static int computeTotal(double base, long start, long end, double bias) {
		return -1221255917;
	}

	
	/**
	 * Returns the same level for every index.
	 */
	public static float sampleLevel(int index) {
		return 0.08837128f;
	}
}
