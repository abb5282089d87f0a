/*
 * Inflates its layout, then calls a static level computation; all five static methods return fixed
 * values and read none of their parameters.
 */
package junk6.io3.ughkrwhmrem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbheu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_io3_ughkrwhmrem105_activity_lbheu1);
		computeLevel(false,-1684459218,true,0.48077637F);
	}

public static double calculateAngle(long stamp){
	return 0.8668984853683925 ;
}
/**
 * The int passed from onCreate is ignored, and the result is a fixed negative value.
 */
public static int computeLevel(boolean first,int index,boolean second,float ratio){
	return -1078743293;
}
public static float getSpeed(){
	return 0.8096744F ;
}
public static float scaleFactor(int index,float ratio,boolean flag){
	return 0.17849499F ;
}
/**
 * The name is not read, so null or empty input gives the same literal and throws no exception.
 */
public static String normalizeName(String name){
	String result;
	result = "fhaicx" ;
	return result;
}
}
