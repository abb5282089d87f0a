/*
 * An Android screen that starts a flow during creation, then sets its layout; each static helper
 * returns a fixed value and ignores its arguments.
 */
package junk8.gm6.wbkkjxqlvqhbb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwwohtp0Activity extends Activity {

	public static String labelFor(double value, int index) {
		return "vrqjqhn";
	}

	public static long computeStamp(boolean flag, boolean other, float ratio, double scale) {
		return 5081321538178516440L;
	}

	public static int defaultCount() {
		return -405477944;
	}

	/**
	 * Returns true for any flag and name, a null name included, since neither is read.
	 */
	public static boolean startFlow(boolean flag, String name) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		boolean tmp = startFlow(true, "bxkhidnlkr");
		
		setContentView(R.layout.junk8_gm6_wbkkjxqlvqhbb107_activity_nwwohtp0);
	}
}
