/*
 * Sets up its screen after calling an empty static threshold setter; the class keeps no fields, so
 * the setters and flushBuffer change nothing, while the getters return constants.
 */
package junk6.io3.ughkrwhmrem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyudepjyv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setThreshold(0.4519763F,0.6186004686649442);
		
		setContentView(R.layout.junk6_io3_ughkrwhmrem105_activity_iyudepjyv0);
	}

public static void setThreshold(float ratio,double amount){
}
public static float computeWeight(double amount,long stamp,int index,String text){
	return 0.5391578F ;
}
public static void flushBuffer(){
}
/**
 * Returns false for every argument, including null text.
 */
public static boolean checkFormat(float first,String text,float second,boolean flag){
	return false ;
}
/**
 * Returns the same fixed long on each call and does not read a clock.
 */
public static long getStartTime(){
	long result;
	result = 2474276668122672194L ;
	return result;
}
}
