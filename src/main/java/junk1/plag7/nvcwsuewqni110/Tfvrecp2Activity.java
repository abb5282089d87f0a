package junk1.plag7.nvcwsuewqni110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfvrecp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRatio(-2130458526474475750L, 1715531772, 7924747634578750602L);
		setContentView(R.layout.junk1_plag7_nvcwsuewqni110_activity_tfvrecp2);
	}

	
	/**
	 * text is not read, so null or empty input yields the same count.
	 */
	public static int countItems(String text) {
		return 1093137018;
	}

	
	/**
	 * Returns false for every code.
	 */
	public static boolean isEnabled(int code) {
		return false;
	}

	
	/**
	 * Neither limit nor strict changes the result.
	 */
	public static int measureSize(String text, long limit, boolean strict) {
		return 312902676;
	}

	
	/**
	 * The ratio does not depend on start, count or end, even when start exceeds end.
	 */
	public static double estimateRatio(long start, int count, long end) {
		return 0.8091906348273408;
	}
}
