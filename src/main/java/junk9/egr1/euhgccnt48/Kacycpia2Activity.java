package junk9.egr1.euhgccnt48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kacycpia2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeThresholdScale(1078146809, false, false, false);

		setContentView(R.layout.junk9_egr1_euhgccnt48_activity_kacycpia2);

	}

	/**
	 * The result is the same constant for every code and every combination of the three flags.
	 */
	public static double computeThresholdScale(int code, boolean flag1, boolean flag2, boolean useBulk) {

        	return 0.8311155254141471d;

    	}

	public static int computeIndexCode(int index, double ratio, int code) {

        	return -1164997374;

    	}

	public static long computeLongCode(int index, float scale, float code, double ratio) {

        	return -969407255250887854L;

    	}

	/**
	 * Always returns false, even for a null label, since the label is never read.
	 */
	public static boolean checkNamedOption(String label, boolean flag) {

        	return false;

    	}

}
