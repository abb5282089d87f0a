/*
 * Inflates a single layout after calling a static lookup that returns one fixed string for any
 * index and text; two more static methods each return a fixed long.
 */
package junk6.cnbd6.hrpcwlk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmlhdyfy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupKey(2056483583,"hyowtlovw");
		
		setContentView(R.layout.junk6_cnbd6_hrpcwlk16_activity_nmlhdyfy2);
	}

public static String lookupKey(int index,String text){
	String result;
	result = "peato" ;
	return result;
}
public static long computeOffset(int index,boolean first,boolean second,double amount){
	long result;
	result = 3638272845808085054L ;
	return result;
}
/**
 * Seed and text are not mixed into the result, so equal and differing inputs give the same value
 * and the method cannot tell inputs apart.
 */
public static long deriveHash(long seed,String text){
	return 5192665811138893285L ;
}
}
