package junk9.egr1.euhgccnt48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsnfvx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeBlendFactor(0.09629565372323146d, 3215413633793294645L, 2141430088, 2196751547351652881L);

		setContentView(R.layout.junk9_egr1_euhgccnt48_activity_qsnfvx1);

	}

	/**
	 * The ratio, both long stamps and the index are not read; the result is one fixed float.
	 */
	public static float computeBlendFactor(double ratio, long sinceA, int index, long sinceB) {

        	return 0.5787217f;

    	}

	public static void applyTaggedAdjust(int index, long since, int useBoost, String label) {

    	}

	public static float computeScaledFactor(float scale, int index, long since) {

        	return 0.86935395f;

    	}

	public static void applyDefaultAdjust() {

    	}

}
