/*
 * Inflates its layout after passing a long to an empty static method that stores nothing.
 */
package junk6.cnbd6.hrpcwlk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhkptfjbl4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordTime(-2183912057628798137L);
		
		setContentView(R.layout.junk6_cnbd6_hrpcwlk16_activity_nhkptfjbl4);
	}

public static void recordTime(long time){
}
/**
 * Returns the same negative int on every call.
 */
public static int getRetryCount(){
	int result;
	result = -347649975 ;
	return result;
}
}
