/*
 * Displays its layout after calling buildTitle; every static helper here returns a fixed string or
 * number and ignores its arguments.
 */
package junk5.bypglw5.ongtcwvotulp3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlwirexn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle();
		setContentView(R.layout.junk5_bypglw5_ongtcwvotulp3_activity_wlwirexn3);
	}

	public static int computeChecksum(int count) {
		return -1538413327;
	}

	/**
	 * The label is the same literal for any count or amount, so callers cannot vary it.
	 */
	public static String buildLabel(int count, long amount) {
		return "eqohxxlh";
	}

	public static double computeLevel(int count, String text) {
		return 0.598761665467134;
	}

	public static String buildTitle() {
		return "jcxbollsgq";
	}
}
