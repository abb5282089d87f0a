/*
 * Inflates one screen layout in onCreate, first calling a static helper that ignores its four
 * arguments and returns a fixed long.
 */
package junk5.xnb6.onlfkdbxeuhw96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfsxia1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper returns the same constant for any input, so calling it before setContentView
		// does not change what is shown.
		buildKey(false,0.21905524F,0.4561692464245207,false);
		
		setContentView(R.layout.junk5_xnb6_onlfkdbxeuhw96_activity_bfsxia1);
	}

/**
 * Returns true for every amount, stamp and flag.
 */
public static boolean checkReady(double amount,long stamp,boolean flag){
	return true ;
}
public static long buildKey(boolean first,float ratio,double amount,boolean second){
	long result ;
	result = 2745608954830710101L ;
	return result;
}
}
