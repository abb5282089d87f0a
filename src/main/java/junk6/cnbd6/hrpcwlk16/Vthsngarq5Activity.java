/*
 * Calls a static label formatter that returns one fixed string, then inflates the layout; the
 * other static helpers return constants, and resetState does nothing.
 */
package junk6.cnbd6.hrpcwlk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vthsngarq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(true,"igeak",0.8568349F);
		
		setContentView(R.layout.junk6_cnbd6_hrpcwlk16_activity_vthsngarq5);
	}

public static float scaleWidth(double amount){
	return 0.8111396F ;
}
public static float calculateBias(float ratio,String text){
	return 0.9095676F ;
}
public static String formatLabel(boolean flag,String text,float ratio){
	String result;
	result = "sugkgc" ;
	return result;
}
/**
 * The body is empty; the class has no fields, so there is no state to reset.
 */
public static void resetState(){
}
}
