/*
 * Calls isOpen, which returns true on every call and changes no state, then sets the content view
 * from its layout.
 */
package junk2.drp5.wrgochkvc82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebksef2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen();
		setContentView(R.layout.junk2_drp5_wrgochkvc82_activity_ebksef2);
	}

	public static boolean isOpen() { 
		boolean flag = true;
		return flag;
	}
}
