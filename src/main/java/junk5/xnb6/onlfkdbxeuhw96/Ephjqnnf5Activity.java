/*
 * Displays one layout when the activity is created, first calling an empty static method; a second
 * static method returns a fixed int whatever its arguments.
 */
package junk5.xnb6.onlfkdbxeuhw96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ephjqnnf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(-1762609029,0.6940889F);
		
		setContentView(R.layout.junk5_xnb6_onlfkdbxeuhw96_activity_ephjqnnf5);
	}

/**
 * Neither long is read, so the result is the same on every call.
 */
public static int hashValue(long first,long second){
	return 615697958;
}
public static void applyOffset(int offset,float ratio){
}
}
