/*
 * Measures a span through a static method that returns a fixed float, then inflates the screen's
 * layout; the other static helpers return a constant or have empty bodies.
 */
package junk6.io3.ughkrwhmrem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vctyu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan(-262547658505437985L);
		
		setContentView(R.layout.junk6_io3_ughkrwhmrem105_activity_vctyu3);
	}

public static float measureSpan(long span){
	return 0.21824181F ;
}
public static double getRate(float ratio){
	return 0.13132128639930896 ;
}
public static void setMode(int mode){
}
/**
 * The body is empty, so the index and text are neither checked nor stored.
 */
public static void recordEntry(int index,String text){
}
}
