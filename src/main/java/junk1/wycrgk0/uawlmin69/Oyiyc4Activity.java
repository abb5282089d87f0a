package junk1.wycrgk0.uawlmin69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyiyc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOption("obbbbkaq", false);
		setContentView(R.layout.junk1_wycrgk0_uawlmin69_activity_oyiyc4);
	}

	
	/**
	 * Returns at once; name and enabled are not stored.
	 */
	public static void applyOption(String name, boolean enabled) {
		return;
	}

	
	/**
	 * Returns one fixed caption for any stamp.
	 */
	public static String buildCaption(long stamp) {
		return "epowdocso";
	}

	
	/**
	 * Returns a fixed count for any size, including zero or negative.
	 */
	public static int countBatches(double size) {
		return 1204445774;
	}
}
