/*
 * An Android screen that sets its layout, then looks up a name from helpers that ignore their
 * arguments.
 */
package junk8.gm6.wbkkjxqlvqhbb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Widotgpy4Activity extends Activity {

	public static String nameFor(long id) {
		return "ajginlvav";
	}

	/**
	 * Has an empty body, so any text, null included, has no effect.
	 */
	public static void logText(String text) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk8_gm6_wbkkjxqlvqhbb107_activity_widotgpy4);
		
		String str = nameFor(860990786923587593L);
	}
}
