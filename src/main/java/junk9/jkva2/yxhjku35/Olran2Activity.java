package junk9.jkva2.yxhjku35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olran2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeNamedFactor("rprvpwgurl", false);

		setContentView(R.layout.junk9_jkva2_yxhjku35_activity_olran2);

	}

	public static float computeNamedFactor(String label, boolean unusedFlag) {

        	return 0.57336146f;

    	}

	/**
	 * Returns the same constant for all four flag combinations and any score.
	 */
	public static float computeFlagWeight(boolean flag1, boolean flag2, float score) {

        	return 0.4330954f;

    	}

	public static void applyCodeAdjust(int unusedCode) {

    	}

}
