/*
 * Inflates its layout on creation after calling a static method that returns the same string
 * literal for every pair of flags.
 */
package junk5.xnb6.onlfkdbxeuhw96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkuor2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel(false,true);
		
		setContentView(R.layout.junk5_xnb6_onlfkdbxeuhw96_activity_nkuor2);
	}

/**
 * Neither flag is read.
 */
public static String getLabel(boolean first,boolean second){
	String result;
	result = "kdadouamfx" ;
	return result;
}
}
