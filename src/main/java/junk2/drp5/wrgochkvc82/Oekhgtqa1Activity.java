/*
 * Shows a layout after calling buildName, which ignores id and factor and returns a fixed string;
 * countItems returns one int for any title, null included.
 */
package junk2.drp5.wrgochkvc82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oekhgtqa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(0.3058633021140986, -133679317);
		setContentView(R.layout.junk2_drp5_wrgochkvc82_activity_oekhgtqa1);
	}

	public static String buildName(double id, int factor) { 
		String name = "grsq";
		return name;
	}
	public static int countItems(String title) { 
		int count = 897350774;
		return count;
	}
}
