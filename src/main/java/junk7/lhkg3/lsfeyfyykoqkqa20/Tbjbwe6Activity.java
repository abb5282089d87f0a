/*
 * Activity that calls getHelpText, drops the returned string and inflates its layout.
 */
package junk7.lhkg3.lsfeyfyykoqkqa20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbjbwe6Activity extends Activity {

	
	/**
	 * Returns the same literal on each call.
	 */
	public static String getHelpText() {
		return "ocah";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getHelpText();

		setContentView(R.layout.junk7_lhkg3_lsfeyfyykoqkqa20_activity_tbjbwe6);

	}

}
