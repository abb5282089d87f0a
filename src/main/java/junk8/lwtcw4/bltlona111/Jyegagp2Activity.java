/*
 * An Android screen that describes a value during creation and then sets its layout; each of the
 * five static helpers returns a constant without reading its parameters.
 */
package junk8.lwtcw4.bltlona111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyegagp2Activity extends Activity {

	public static float unitLevel() {
		return 0.23803055f;
	}

	public static float mixLevel(boolean flag, String first, String second, int index) {
		return 0.55168f;
	}

	public static double estimateRatio(long id, double value, float ratio, int index) {
		return 0.42769791302311677;
	}

	/**
	 * Accepts every entry, including a negative index or null name, since neither is checked.
	 */
	public static boolean acceptEntry(int index, String name) {
		return true;
	}

	public static String describeValue(long id, double value) {
		return "mdlfq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		String tmp = describeValue(-774645550602705853L, 0.3097124551858884);
		
		setContentView(R.layout.junk8_lwtcw4_bltlona111_activity_jyegagp2);
	}
}
