package junk9.fjhsaf5.qkvsbvsralrl74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qacwhsjsx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_fjhsaf5_qkvsbvsralrl74_activity_qacwhsjsx3);

		checkNamedToggle("igo", true);

    	}

	public static int computeStampCode(long since) {

        	return 1636954340;

    	}

	public static void applyPairedAdjust(double ratioA, int code, int unusedIndex) {

    	}

	public static boolean isEnabledDefault() {

        	return false;

    	}

	/**
	 * Returns true for every label, null included, and for either flag value.
	 */
	public static boolean checkNamedToggle(String label, boolean flag) {

        	return true;

    	}

	public static boolean checkPairedValue(long since, double ratioA, double ratioB, int code) {

        	return false;

    	}

}
