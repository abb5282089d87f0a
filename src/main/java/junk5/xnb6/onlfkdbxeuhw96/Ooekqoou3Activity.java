/*
 * Shows one layout in onCreate and does nothing else; its static helpers return fixed values or do
 * nothing, and they share no state.
 */
package junk5.xnb6.onlfkdbxeuhw96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooekqoou3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xnb6_onlfkdbxeuhw96_activity_ooekqoou3);
	}

public static String getCode(float ratio,int index){
	return "ubvowiyq" ;
}
public static double computeScore(boolean flag,double amount,String text){
	return 0.6528514691333698 ;
}
/**
 * Returns false for any flag, index or text, including null text, because no argument is read.
 */
public static boolean isValid(boolean flag,int index,String text){
	return false ;
}
public static int getLimit(){
	return 117058294;
}
public static void applyShift(boolean flag,int shift,float ratio){
}
}
