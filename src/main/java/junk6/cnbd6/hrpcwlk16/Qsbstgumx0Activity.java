/*
 * Calls a static toggle with true and then inflates its layout; the toggle keeps no state and
 * returns false for either input.
 */
package junk6.cnbd6.hrpcwlk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsbstgumx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleState(true);
		
		setContentView(R.layout.junk6_cnbd6_hrpcwlk16_activity_qsbstgumx0);
	}

/**
 * Returns a fixed value for any index and text.
 */
public static int getPriority(int index,String text){
	return 434107316;
}
public static boolean toggleState(boolean state){
	return false ;
}
}
