/*
 * An Android screen that selects a name during creation and then sets its layout; both helpers
 * return constants.
 */
package junk8.lwtcw4.bltlona111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fefrkgmo1Activity extends Activity {

	/**
	 * Same string for any index and flag.
	 */
	public static String selectName(int index, boolean flag) {
		return "mkosdavn";
	}

	public static boolean isEnabled() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		String tmp = selectName(759255417, true);
		
		setContentView(R.layout.junk8_lwtcw4_bltlona111_activity_fefrkgmo1);
	}
}
