/*
 * Inflates a single layout on creation after calling a static check that returns false for any
 * input; the other static helpers also return fixed values without reading their parameters.
 */
package junk5.xnb6.onlfkdbxeuhw96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etgkmafcf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(-1860818081,-1263864491766861912L,0.7202293650933645);
		
		setContentView(R.layout.junk5_xnb6_onlfkdbxeuhw96_activity_etgkmafcf4);
	}

public static float measureWeight(double amount,String text){
	return 0.47826284F ;
}
public static float scaleRatio(float first,boolean flag,float second){
	return 0.96201247F ;
}
/**
 * Always false, so a caller that branches on it takes the disallowed path whatever code, stamp or
 * amount it passes.
 */
public static boolean isAllowed(int code,long stamp,double amount){
	return false ;
}
public static boolean matchesPattern(int first,int second,String text){
	return false ;
}
}
