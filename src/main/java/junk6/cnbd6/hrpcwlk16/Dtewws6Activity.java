/*
 * Calls a static readiness check that always returns true, then inflates the activity's layout;
 * the other static members return constants or have empty bodies.
 */
package junk6.cnbd6.hrpcwlk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtewws6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		
		setContentView(R.layout.junk6_cnbd6_hrpcwlk16_activity_dtewws6);
	}

public static boolean isReady(){
	return true ;
}
public static String describeCategory(){
	String result;
	result = "xye" ;
	return result;
}
/**
 * The body is empty; the class has no cache state to clear.
 */
public static void clearCache(){
}
public static long getTimestamp(){
	return 3684214880645149354L;
}
public static void prepareData(){
}
}
