/*
 * Shows its layout after calling isMatching on two string literals; all three predicates return
 * constant answers.
 */
package junk5.igthec0.nrtya56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyqwxmr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatching("vjidfdtscc", "oiptdvuab");
		setContentView(R.layout.junk5_igthec0_nrtya56_activity_oyqwxmr1);
	}

	/**
	 * Returns false even for equal strings such as isMatching("a", "a"), because neither argument
	 * is compared.
	 */
	public static boolean isMatching(String first, String second) {
		return false;
	}

	public static boolean isExpired(long first, long second, float factor) {
		return false;
	}

	public static boolean isActive() {
		return true;
	}
}
