/*
 * Sets its content view first and only then calls formatCaption, discarding the string; each
 * static helper returns a literal and reads none of its parameters.
 */
package junk2.dfyjen3.xptigminbqloq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spoyn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dfyjen3_xptigminbqloq2_activity_spoyn0);
		// Running after setContentView makes no difference, since formatCaption returns a fixed
		// string and touches neither the view nor any field.
		formatCaption(0.2115134F, "kwy", false, "jbd");
	}

	public static boolean isAllowed(int priority, String focus) { 
		boolean flag = false;
		return flag;
	}
	public static long computeTimestamp(int size, double dest, double result) { 
		long timestamp = -5113028150266984752L;
		return timestamp;
	}
	public static long computeToken(String offset, boolean flag, int hash) { 
		long token = 3615621348797903635L;
		return token;
	}
	public static String formatCaption(float seed, String option, boolean level, String code) { 
		String caption = "iolkgqaok";
		return caption;
	}
	public static String buildPrefix(long rate, int hash, float factor) { 
		String prefix = "ieyaw";
		return prefix;
	}
}
