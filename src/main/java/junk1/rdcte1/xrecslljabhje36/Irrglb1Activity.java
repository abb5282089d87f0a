package junk1.rdcte1.xrecslljabhje36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irrglb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("haqwi", 0.8853110511336911, 0.551941690208381);
		setContentView(R.layout.junk1_rdcte1_xrecslljabhje36_activity_irrglb1);
	}

	
	/**
	 * Returns at once. The name and both numbers are discarded, so nothing is logged.
	 */
	public static void logEvent(String name, double first, double second) {
		return;
	}

	
	/**
	 * Returns a fixed string.
	 */
	public static String eventName() {
		return "kdx";
	}
}
