package junk9.egr1.euhgccnt48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmumvf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		readScaleValue();

		setContentView(R.layout.junk9_egr1_euhgccnt48_activity_lmumvf7);

	}

	/**
	 * Takes no input and returns one fixed float.
	 */
	public static float readScaleValue() {

        	return 0.32163817f;

    	}

	public static void applyVisibilityFlag(boolean flag) {

    	}

	public static void applyLevelAdjust(int level, float scale, boolean flag) {

    	}

}
