package junk9.egr1.euhgccnt48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efqahelp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeElapsedScale(-446087126193388105L);

		setContentView(R.layout.junk9_egr1_euhgccnt48_activity_efqahelp4);

	}

	/**
	 * Yields the same constant for any stamp, negative ones included.
	 */
	public static double computeElapsedScale(long since) {

        	return 0.8764191536715162d;

    	}

}
