package junk9.jkva2.yxhjku35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntiwcaeb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		checkNamedRatio("kruqkt", 0.5238956301516454d, 0.7064941f);

		setContentView(R.layout.junk9_jkva2_yxhjku35_activity_ntiwcaeb3);

	}

	/**
	 * Returns false for any label and any pair of ratios.
	 */
	public static boolean checkNamedRatio(String label, double ratio1, float ratio2) {

        	return false;

    	}

}
