/*
 * An Android screen that applies a configuration step before setting its layout; mapCode and
 * computeValue return constants whatever their arguments.
 */
package junk8.gm6.wbkkjxqlvqhbb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rolgjh3Activity extends Activity {

	public static int mapCode(int index) {
		return -481852329;
	}

	/**
	 * Has an empty body, so calling it changes no state and any argument values are accepted.
	 */
	public static void applyConfig(long id, int index, float ratio, long seed) {
		
	}

	public static int computeValue(long id, float ratio, long seed) {
		return -633842806;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		applyConfig(4240484125733072724L, 1194810809, 0.2008239f, -8431195380752604075L);
		
		setContentView(R.layout.junk8_gm6_wbkkjxqlvqhbb107_activity_rolgjh3);
	}
}
