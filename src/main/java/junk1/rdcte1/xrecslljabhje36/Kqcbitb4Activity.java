package junk1.rdcte1.xrecslljabhje36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqcbitb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries(-2450938332101997392L);
		setContentView(R.layout.junk1_rdcte1_xrecslljabhje36_activity_kqcbitb4);
	}

	
	/**
	 * Returns the same negative constant for every stamp.
	 */
	public static int countRetries(long stamp) {
		return -1355096562;
	}

	
	/**
	 * Returns false for any flag and level.
	 */
	public static boolean isAllowed(boolean flag, int level) {
		return false;
	}

	
	/**
	 * Returns false even when first and second are equal, so no inputs ever match.
	 */
	public static boolean isMatch(final long id, final String first, String second) {
		return false;
	}
}
