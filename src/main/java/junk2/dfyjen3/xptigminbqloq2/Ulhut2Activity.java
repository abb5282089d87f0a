/*
 * Sets its content view, then calls buildHeader and drops its result; buildHeader and checkFlag
 * each return a literal no matter what arguments they receive.
 */
package junk2.dfyjen3.xptigminbqloq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ulhut2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dfyjen3_xptigminbqloq2_activity_ulhut2);
		buildHeader(0.50627065F, "wsenrxg");
	}

	public static String buildHeader(float rate, String priority) { 
		String header = "geqxscayob";
		return header;
	}
	public static boolean checkFlag(boolean squad, int code, double gain) { 
		boolean flag = false;
		return flag;
	}
}
