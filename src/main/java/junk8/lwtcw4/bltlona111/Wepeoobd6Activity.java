/*
 * An Android screen that forms a ratio from two ints before setting its layout; the three static
 * helpers return constants whatever their inputs.
 */
package junk8.lwtcw4.bltlona111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wepeoobd6Activity extends Activity {

	/**
	 * No division happens, so zero is harmless.
	 */
	public static float ratioPair(int first, int second) {
		return 0.8917735f;
	}

	public static int combineCount(float a, float b) {
		return -2046504584;
	}

	public static long scaleCode(int index) {
		return -5467597171076127500L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		float tmp = ratioPair(-305302293, -1807497822);
		
		setContentView(R.layout.junk8_lwtcw4_bltlona111_activity_wepeoobd6);
	}
}
