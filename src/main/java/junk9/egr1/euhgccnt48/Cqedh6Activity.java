package junk9.egr1.euhgccnt48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqedh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The method body is empty, so running it before setContentView changes nothing the layout
		// sees.
		applyLabeledValue(0.18347264998416857d, "eplaqygt");

		setContentView(R.layout.junk9_egr1_euhgccnt48_activity_cqedh6);

	}

	public static double computeWeightedRatio(float scale, boolean flag, int code) {

        	return 0.45350782414589075d;

    	}

	public static boolean isActive() {

        	return false;

    	}

	public static void applyTimedOffset(long stamp, double ratio, float scale) {

    	}

	public static void applyFlag(boolean flag) {

    	}

	public static void applyLabeledValue(double ratio, String label) {

    	}

}
