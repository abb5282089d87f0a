/*
 * Inflates its layout first, then calls a static slot computation; it and the other two static
 * methods return fixed numbers without reading their arguments.
 */
package junk6.cnbd6.hrpcwlk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlftenr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_cnbd6_hrpcwlk16_activity_vlftenr3);
		computeSlot(false,true,0.19944010783352728,2942475819870121274L);
	}

/**
 * The result is the same negative int for all inputs.
 */
public static int computeSlot(boolean first,boolean second,double amount,long stamp){
	int result;
	result = -1134257771 ;
	return result;
}
public static int measureSize(float first,float second){
	return 1481357150;
}
/**
 * Also returns a fixed negative value that does not depend on any argument.
 */
public static long estimateCost(int index,double first,float ratio,double second){
	long result;
	result = -9121731254220684292L ;
	return result;
}
}
