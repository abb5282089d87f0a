/*
 * Activity that calls getScaleFactor, ignores the result and inflates its layout; each helper
 * returns a constant.
 */
package junk7.qkip2.vtlvtmxw81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntjgpdbc1Activity extends Activity {

	
	/**
	 * Returns 0.7077460088319912 for any progress.
	 */
	public static double getScaleFactor(float progress) {
		return 0.7077460088319912d;
	}

	public static String getSubtitle() {
		return "ushmkov";
	}

	/**
	 * Returns the same literal for any flag, key and label, null included.
	 */
	public static String describe(boolean flag, String key, String label) {
		return "fwjfdhjwxn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getScaleFactor(0.24082237f);

		setContentView(R.layout.junk7_qkip2_vtlvtmxw81_activity_ntjgpdbc1);

	}

}
