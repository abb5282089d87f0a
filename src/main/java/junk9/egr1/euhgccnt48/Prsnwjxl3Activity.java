package junk9.egr1.euhgccnt48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prsnwjxl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		checkTaggedToggle(0.03429513230563952d, "kwpp", true, 1265214047);

		setContentView(R.layout.junk9_egr1_euhgccnt48_activity_prsnwjxl3);

	}

	/**
	 * Answers true for any ratio, label or integer, so callers never get false from it.
	 */
	public static boolean checkTaggedToggle(double ratio, String label, boolean flag1, int useBoost) {

        	return true;

    	}

	public static long computeTaggedStamp(double ratio, int index, String label) {

        	return 468944851283191223L;

    	}

	public static int computeCodeFromFloat(float scale) {

        	return -1691536840;

    	}

	/**
	 * Neither label is read, so null strings give the same result.
	 */
	public static double computeLabelWeight(float scale1, String labelA, String labelB, long stamp) {

        	return 0.10758080355870858d;

    	}

}
