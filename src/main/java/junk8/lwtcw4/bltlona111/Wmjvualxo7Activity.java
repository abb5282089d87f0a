/*
 * An Android screen that reads a current index during creation and then sets its layout; the
 * helpers return constants or, for applyLevel, do nothing.
 */
package junk8.lwtcw4.bltlona111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmjvualxo7Activity extends Activity {

	public static int currentIndex() {
		return -1573103344;
	}

	public static String titleText() {
		return "qebu";
	}

	public static void applyLevel(float level) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		int tmp = currentIndex();
		
		setContentView(R.layout.junk8_lwtcw4_bltlona111_activity_wmjvualxo7);
	}
}
