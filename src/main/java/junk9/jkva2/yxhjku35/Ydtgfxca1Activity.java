package junk9.jkva2.yxhjku35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydtgfxca1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_jkva2_yxhjku35_activity_ydtgfxca1);

		computeScaleFactor(0.39787775f);

    	}

	public static boolean checkScaledToggle(float value, double ratio) {

        	return true;

    	}

	/**
	 * Returns the same fixed float for any input scale, zero or NaN included.
	 */
	public static float computeScaleFactor(float scale) {

        	return 0.5988283f;

    	}

}
