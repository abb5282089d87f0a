/*
 * An Android screen that turns a level into a tag during creation and then sets its layout; the
 * four static helpers return constants and ignore their arguments.
 */
package junk8.lwtcw4.bltlona111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uudvwgtg5Activity extends Activity {

	/**
	 * Same tag for any level, NaN included.
	 */
	public static String tagForLevel(float level) {
		return "epp";
	}

	public static String defaultTitle() {
		return "yyragiibkd";
	}

	public static float measureLevel(double value, String name, double other, String second) {
		return 0.63528395f;
	}

	public static long levelFor(String name, double value) {
		return 5558754121148766876L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		String tmp = tagForLevel(0.83919406f);
		
		setContentView(R.layout.junk8_lwtcw4_bltlona111_activity_uudvwgtg5);
	}
}
