package junk1.rdcte1.xrecslljabhje36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjbxudd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(7726391200993220131L);
		setContentView(R.layout.junk1_rdcte1_xrecslljabhje36_activity_gjbxudd3);
	}

	
	/**
	 * Returns false whatever delay and forced are.
	 */
	public static boolean shouldRetry(float delay, boolean forced) {
		return false;
	}

	
	/**
	 * Reports false for every stamp, so nothing counts as expired.
	 */
	public static boolean isExpired(long stamp) {
		return false;
	}
}
