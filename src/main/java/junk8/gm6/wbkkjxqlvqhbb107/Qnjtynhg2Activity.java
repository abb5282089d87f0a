/*
 * An Android screen that sets its layout first and then runs an index check; the static helpers
 * return constants regardless of their inputs.
 */
package junk8.gm6.wbkkjxqlvqhbb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnjtynhg2Activity extends Activity {

	public static long offsetValue(double value, int index) {
		return -2371613797254584961L;
	}

	public static boolean testState(boolean flag, long id, boolean other, float ratio) {
		return false;
	}

	public static double scaleRatio(float a, float b, float c) {
		return 0.9919068232880618;
	}

	/**
	 * Yields true even for a negative index like the one onCreate passes, since no argument is
	 * read.
	 */
	public static boolean checkIndex(boolean flag, int index, boolean other) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk8_gm6_wbkkjxqlvqhbb107_activity_qnjtynhg2);
		
		boolean tmp = checkIndex(true, -275684345, false);
	}
}
