/*
 * Sets up one screen by inflating its layout, first calling a static lookup that returns a fixed
 * long for any name, including null.
 */
package junk5.xnb6.onlfkdbxeuhw96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miuxo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveId("fqvpes");
		
		setContentView(R.layout.junk5_xnb6_onlfkdbxeuhw96_activity_miuxo0);
	}

/**
 * The body is empty, so delay and ratio have no effect.
 */
public static void setDelay(long delay,float ratio){
}
public static long resolveId(String name){
	long result;
	result = 3426190415226832038L ;
	return result;
}
}
