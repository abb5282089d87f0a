/*
 * Calls buildLabel and drops the string it returns before setting the layout; buildLabel and
 * computeLevel each return a literal, so the seed and factor passed here have no effect.
 */
package junk2.drp5.wrgochkvc82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fohbn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(4551814598080099799L, 0.36954373F);
		setContentView(R.layout.junk2_drp5_wrgochkvc82_activity_fohbn3);
	}

	public static String buildLabel(long seed, float factor) { 
		String label = "ihsxgvi";
		return label;
	}
	public static int computeLevel(float id) { 
		int level = 1305170506;
		return level;
	}
}
