package junk1.wycrgk0.uawlmin69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Braii1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_wycrgk0_uawlmin69_activity_braii1);
		buildTitle(-2145801693877498047L);
	}

	
	/**
	 * Returns the same int whether dark is true or false.
	 */
	public static int selectColor(boolean dark) {
		return 1892547604;
	}

	
	/**
	 * stamp is not used, so the title is the same string on every call.
	 */
	public static String buildTitle(long stamp) {
		final String title = "anuwremws";
		return title;
	}

	
	/**
	 * text is never parsed, so null or malformed input gives the same rate.
	 */
	public static double parseRate(String text) {
		return 0.06383721833934031;
	}

	
	/**
	 * Returns a fixed long for any offset and local flag.
	 */
	public static long computeStamp(int offset, boolean local) {
		return -7266193226388333405L;
	}

	
	/**
	 * Rejects every value, including NaN.
	 */
	public static boolean isValid(double value) {
		return false;
	}
}
