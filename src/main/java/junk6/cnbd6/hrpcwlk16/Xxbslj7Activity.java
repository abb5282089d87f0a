/*
 * Passes two floats and a long to an empty static setter, then inflates its layout; the two string
 * helpers return fixed literals whatever their arguments.
 */
package junk6.cnbd6.hrpcwlk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxbslj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setWindow(0.579527F,0.36824262F,-5505913831491700279L);
		
		setContentView(R.layout.junk6_cnbd6_hrpcwlk16_activity_xxbslj7);
	}

public static void setWindow(float first,float second,long stamp){
}
/**
 * None of the four inputs is read, so every combination of flags and values gives the same
 * literal.
 */
public static String describeState(boolean firstFlag,boolean secondFlag,double firstValue,double secondValue){
	String result;
	result = "hny" ;
	return result;
}
public static String buildTag(float ratio,double amount){
	String result;
	result = "jsrjph" ;
	return result;
}
}
