/*
 * Inflates its layout first, then calls a static expiry check that returns false for any stamp;
 * each remaining static helper returns a fixed value.
 */
package junk5.xnb6.onlfkdbxeuhw96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcsxxgxr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk5_xnb6_onlfkdbxeuhw96_activity_rcsxxgxr6);
		// This runs after setContentView, but the check reads nothing and changes nothing, so
		// moving it before the layout call would not change behavior.
		isExpired(-3291396278049355567L);
	}

public static boolean isExpired(long stamp){
	return false ;
}
public static String formatName(double amount){
	return "iguvos" ;
}
public static int calculateRank(double first,String text,int index,double second){
	return 339796345;
}
public static float blendValues(float first,float second){
	return 0.53926635F ;
}
}
