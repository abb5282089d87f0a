package junk9.egr1.euhgccnt48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uptrpllwa0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_egr1_euhgccnt48_activity_uptrpllwa0);

		// This runs after setContentView. The check returns true without reading its inputs, so
		// swapping the order would change nothing.
		checkTimedName(0.03788989663590936d, 1674939132583972943L, "vifidd", -1190878149585568667L);

    	}

	public static int readDefaultCode() {

        	return 1494750244;

    	}

	public static boolean checkTimedName(double ratio, long sinceA, String nameA, long sinceB) {

        	return true;

    	}

	public static double computeNamedScore(long sinceA, String nameB) {

        	return 0.4550284685058452d;

    	}

}
