/*
 * Inflates its layout, then calls a static note builder with a long and three false flags; the
 * builder and the other helpers return constants or do nothing.
 */
package junk6.io3.ughkrwhmrem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgkerd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_io3_ughkrwhmrem105_activity_sgkerd2);
		buildNote(3465810392452856033L,false,false,false);
	}

public static String buildNote(long stamp,boolean first,boolean second,boolean third){
	return "gnjpjgn" ;
}
public static void clearNotes(){
}
/**
 * Returns a fixed positive value; clearNotes stores nothing, so it cannot change this result.
 */
public static int getCount(){
	return 446504906;
}
public static String describeLevel(float level){
	String result;
	result = "gpgbwv" ;
	return result;
}
}
