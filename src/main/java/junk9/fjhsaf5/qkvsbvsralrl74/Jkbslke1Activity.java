package junk9.fjhsaf5.qkvsbvsralrl74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkbslke1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeCodeWeight(250634761, 0.10268742f);

		setContentView(R.layout.junk9_fjhsaf5_qkvsbvsralrl74_activity_jkbslke1);

	}

	public static double computeNamedWeight(String label, long since, float scale) {

        	return 0.6089492482156452d;

    	}

	/**
	 * Yields one fixed int for any code and scale.
	 */
	public static int computeCodeWeight(int code, float unusedScale) {

        	return 4560179;

    	}

}
